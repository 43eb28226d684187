package com.bridetia.appstore;

/**
 * Download progress of LisyyxzActivity: "正在下载", the percent figure and the bar; the bar keeps the
 * percent for DownloadProgressTimerListener.
 */
final class DownloadProgressStatusListener implements ProgressCallback {

    private LisyyxzActivity activity;

    DownloadProgressStatusListener(LisyyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onProgress(int percent) {
        activity.statusText.setText("正在下载");
        activity.percentText.setText(AppUtils.toDisplayString(percent));
        activity.progressBar.setProgress(percent);
    }
}
