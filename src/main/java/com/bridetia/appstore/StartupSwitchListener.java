package com.bridetia.appstore;

/**
 * Auto-open switch on: enables the three tabs and picks new arrivals.
 */
final class StartupSwitchListener implements RadioCheckedListener {
    private Shez_kpzdjrActivity activity;

    StartupSwitchListener(Shez_kpzdjrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChecked() {
        // Enabled first, since StartupSwitchOffListener leaves the tabs disabled.
        activity.newArrivalsTab.setEnabled(true);
        activity.allAppsTab.setEnabled(true);
        activity.searchTab.setEnabled(true);
        // Turning the switch on always restarts at new arrivals (1), whatever was chosen before.
        AppUtils.putInt("开屏自动进入", 1);
        activity.newArrivalsTab.setChecked(true);
    }
}
