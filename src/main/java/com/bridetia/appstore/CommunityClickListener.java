package com.bridetia.appstore;

/**
 * Opens the QR page for "论坛社区"; the code holds no link for it, so no param is passed.
 */
final class CommunityClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    CommunityClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.qrActivity);
    }
}
