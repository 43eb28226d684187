package com.bridetia.appstore;

/**
 * Auto-open target tab: new arrivals (开屏自动进入 = 1); unchecks the other two tabs.
 */
final class StartupNewArrivalsListener implements RadioCheckedListener {
    private Shez_kpzdjrActivity activity;

    StartupNewArrivalsListener(Shez_kpzdjrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChecked() {
        // 1 is also the value StartupSwitchListener stores as its default.
        AppUtils.putInt("开屏自动进入", 1);
        // Unchecking the other two keeps only one tab checked.
        activity.allAppsTab.setChecked(false);
        activity.searchTab.setChecked(false);
    }
}
