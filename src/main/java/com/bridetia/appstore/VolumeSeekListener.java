package com.bridetia.appstore;

/**
 * Needs Xiaogjyy_ylkzActivity.instance to be set while its seek bar is shown.
 */
final class VolumeSeekListener implements SeekProgressListener {
    @Override
    public final void onProgressChanged(int progress) {
        // Sets the music stream volume to each progress value, through the ylkz activity
        // instance.
        AppUtils.setVolume(Xiaogjyy_ylkzActivity.instance, progress);
    }
}
