package com.bridetia.appstore;

/**
 * Stops the stream and clears progress when the playback screen is destroyed.
 */
final class StopPlaybackAction implements DestroyListener {

    private Xiaogjsy_bfActivity activity;

    StopPlaybackAction(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestroyed() {
        // A stream still preparing would otherwise be started by onPrepared after the page is gone.
        activity.player.preparing = false;
        activity.player.mediaPlayer.stop();
        activity.tickerView.setInterval(0);
    }

}
