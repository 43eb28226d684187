package com.bridetia.appstore;

final class VolumeDownListener implements ActionListener {
    private Xiaogjyy_ylkzActivity activity;

    VolumeDownListener(Xiaogjyy_ylkzActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // Steps down by one only while above 0, so progress never goes negative. The new value is
        // then set as the music volume.
        if (activity.volumeSeekBar.getSeekBar().getProgress() != 0) {
            activity.volumeSeekBar.setProgress(activity.volumeSeekBar.getSeekBar().getProgress() - 1);
            AppUtils.setVolume(Xiaogjyy_ylkzActivity.instance, activity.volumeSeekBar.getSeekBar().getProgress());
        }
    }
}
