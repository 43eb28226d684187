package com.bridetia.appstore;

final class VolumeUpListener implements ActionListener {
    private Xiaogjyy_ylkzActivity activity;

    VolumeUpListener(Xiaogjyy_ylkzActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // Steps up by one only while below the seek bar's max, so progress never passes max. The
        // new value is then stored.
        if (activity.progressBar.getSeekBar().getProgress() != activity.progressBar.getSeekBar().getMax()) {
            activity.progressBar.setProgress(activity.progressBar.getSeekBar().getProgress() + 1);
            AppUtils.putInt(Xiaogjyy_ylkzActivity.instance, activity.progressBar.getSeekBar().getProgress());
        }
    }
}
