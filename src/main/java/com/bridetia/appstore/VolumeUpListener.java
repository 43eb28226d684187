package com.bridetia.appstore;

final class VolumeUpListener implements ActionListener {
    private Xiaogjyy_ylkzActivity activity;

    VolumeUpListener(Xiaogjyy_ylkzActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // Steps up by one only while below the seek bar's max, so progress never passes max. The
        // new value is then set as the music volume.
        if (activity.volumeSeekBar.getSeekBar().getProgress() != activity.volumeSeekBar.getSeekBar().getMax()) {
            activity.volumeSeekBar.setProgress(activity.volumeSeekBar.getSeekBar().getProgress() + 1);
            AppUtils.setVolume(Xiaogjyy_ylkzActivity.instance, activity.volumeSeekBar.getSeekBar().getProgress());
        }
    }
}
