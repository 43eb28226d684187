package com.bridetia.appstore;

/**
 * Auto-open target tab: search (开屏自动进入 = 3); unchecks the other two tabs.
 */
final class StartupSearchListener implements RadioCheckedListener {
    private Shez_kpzdjrActivity activity;

    StartupSearchListener(Shez_kpzdjrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChecked() {
        // 3 selects search; 0 to 2 belong to the other startup listeners.
        AppUtils.putInt("开屏自动进入", 3);
        // Unchecking the other two keeps only one tab checked.
        activity.newArrivalsTab.setChecked(false);
        activity.allAppsTab.setChecked(false);
    }
}
