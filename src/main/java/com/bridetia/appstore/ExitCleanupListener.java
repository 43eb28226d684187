package com.bridetia.appstore;

final class ExitCleanupListener implements DestroyListener {
    private Xiaogjyy_bfqActivity activity;

    ExitCleanupListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onDestroyed() {
        // Removes the ongoing notification before the playback state is reset.
        activity.playbackService.cancel();
        activity.positionView.setProgress(0);
        activity.volumeView.setProgress(0);
        AppUtils.clearDirectory("/sdcard/BrideTia/launcher/hankmimusic.dat");
        // Stops the player only if it is playing, then stores the current index under "上次播放曲目".
        if (activity.playerController.mediaPlayer.isPlaying()) {
            activity.playerController.mediaPlayer.stop();
        }
        AppUtils.putInt("上次播放曲目", activity.currentIndex);
    }
}
