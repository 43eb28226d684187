/*
 * Undoes StartupSwitchListener: where that enables the tabs and stores 1, this stores 0 and leaves
 * every tab unchecked and disabled.
 */
package com.bridetia.appstore;

/**
 * Auto-open switch off: stores 0 and clears and disables the three tabs.
 */
final class StartupSwitchOffListener implements UncheckedListener {
    private Shez_kpzdjrActivity activity;

    StartupSwitchOffListener(Shez_kpzdjrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnchecked() {
        AppUtils.putInt("开屏自动进入", 0);
        activity.newArrivalsTab.setChecked(false);
        activity.allAppsTab.setChecked(false);
        activity.searchTab.setChecked(false);
        // Disabling comes last, after all three are unchecked, so no tab is left both checked and
        // locked.
        activity.newArrivalsTab.setEnabled(false);
        activity.allAppsTab.setEnabled(false);
        activity.searchTab.setEnabled(false);
    }
}
