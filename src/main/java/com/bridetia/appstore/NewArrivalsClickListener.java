package com.bridetia.appstore;

/**
 * Opens the latest-apps page and stores the current total, which clears the "new" badge.
 */
final class NewArrivalsClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    NewArrivalsClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // The badge icon is swapped back at once, before the page opens.
        activity.newBadgeIcon.loadImage("Icons/calendar_today_512x512.png");
        // Storing the current 总数 as 应用数 makes the two totals match.
        AppUtils.putString("应用数", activity.remoteConfig.getString("总数"));
        activity.openActivity(activity.latestActivity);
    }
}
