package com.bridetia.appstore;

/**
 * Marks the notice as read and opens it.
 */
final class BellClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    BellClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.bellIcon.loadImage("Icons/bell_ring_512x512.png");
        AppUtils.putString("上次公告", activity.remoteConfig.getString("公告"));
        activity.openActivity(activity.publicNoticeActivity);
    }
}
