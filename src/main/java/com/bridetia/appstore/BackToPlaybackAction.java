package com.bridetia.appstore;

/**
 * Opens the page held by volumeActivity from the playback screen.
 */
final class BackToPlaybackAction implements ActionListener {

    private Xiaogjsy_bfActivity activity;

    BackToPlaybackAction(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.volumeActivity);
    }

}
