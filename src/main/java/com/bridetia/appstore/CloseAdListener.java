package com.bridetia.appstore;

/**
 * "关闭广告": closes the pop-up ad.
 */
final class CloseAdListener implements ActionListener {
    private TancsggActivity activity;

    CloseAdListener(TancsggActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
