package com.bridetia.appstore;

/**
 * Ad image tap: opens the QR page; the code holds no ad link, so no param is passed.
 */
final class AdImageListener implements ActionListener {
    private TancsggActivity activity;

    AdImageListener(TancsggActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.qrActivity);
    }
}
