package com.bridetia.appstore;

final class VolumeDownListener implements ActionListener {
    private Xiaogjyy_ylkzActivity activity;

    VolumeDownListener(Xiaogjyy_ylkzActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // Steps down by one only while above 0, so progress never goes negative. The new value is
        // then stored.
        if (activity.progressBar.getSeekBar().getProgress() != 0) {
            activity.progressBar.setProgress(activity.progressBar.getSeekBar().getProgress() - 1);
            AppUtils.putInt(Xiaogjyy_ylkzActivity.instance, activity.progressBar.getSeekBar().getProgress());
        }
    }
}
