package com.bridetia.appstore;

/**
 * 1 s tick of LisyyxzActivity: counts elapsed seconds and, once some percent is in, estimates the
 * total time and shows the remaining time.
 */
final class DownloadProgressTimerListener implements TickCallback {

    private LisyyxzActivity activity;

    DownloadProgressTimerListener(LisyyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        activity.elapsedSeconds++;
        int percent = activity.progressBar.getProgressBar().getProgress();
        // At 0 % nothing is estimated, since the division below would divide by zero.
        if (percent > 0) {
            // Example: 30 s elapsed at 20 % gives 30 * 100 / 20 = 150 s in total, so 120 s remain.
            activity.totalSeconds = activity.elapsedSeconds * 100 / percent;
            activity.remainingTimeText.setText(
                    AppUtils.formatDuration((activity.totalSeconds - activity.elapsedSeconds) * 1000));
        }
    }
}
