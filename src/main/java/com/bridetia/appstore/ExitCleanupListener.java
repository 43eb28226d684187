/*
 * Tears down the player activity when it is destroyed, releasing what it set up and remembering
 * the current track.
 */
package com.bridetia.appstore;

final class ExitCleanupListener implements DestroyListener {
    private Xiaogjyy_bfqActivity activity;

    ExitCleanupListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onDestroyed() {
        // Order: cancel the notification, zero both timer intervals, unregister the headset and
        // bluetooth receivers, clear the cache file path, then stop playback if it is running.
        activity.notificationHelper.cancel();
        activity.clockTimer.setInterval(0);
        activity.sleepTimer.setInterval(0);
        AppUtils.instance.unregisterReceiver(activity.headsetControl.receiver);
        activity.unregisterReceiver(activity.bluetoothReceiver);
        AppUtils.clearDirectory("/sdcard/BrideTia/launcher/hankmimusic.dat");
        if (activity.player.mediaPlayer.isPlaying()) {
            activity.player.mediaPlayer.stop();
        }
        // The index saved here is the track that was current when the page closed.
        AppUtils.putInt("上次播放曲目", activity.currentIndex);
    }
}
