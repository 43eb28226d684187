package com.bridetia.appstore;

/**
 * Auto-open target tab: all apps (开屏自动进入 = 2); unchecks the other two tabs.
 */
final class StartupAllAppsListener implements RadioCheckedListener {
    private Shez_kpzdjrActivity activity;

    StartupAllAppsListener(Shez_kpzdjrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChecked() {
        // Values stored by the startup listeners: 0 off, 1 new arrivals, 2 all apps, 3 search.
        AppUtils.putInt("开屏自动进入", 2);
        // Unchecking the other two keeps only one tab checked.
        activity.newArrivalsTab.setChecked(false);
        activity.searchTab.setChecked(false);
    }
}
