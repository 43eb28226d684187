/*
 * On each progress report, relabels the status text, moves 顶部占位 and shows the percentage.
 */
package com.bridetia.appstore;

final class DownloadProgressHandler implements ProgressCallback {

    private YingyxzActivity activity;

    DownloadProgressHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onProgress(int percent) {
        activity.正在准备中.setText("正在下载");
        // The offset shrinks as percent grows. With 屏幕高度 2000 and percent 25, it is 2000 - 20*25 =
        // 1500, and it reaches 0 at 100.
        activity.顶部占位.setOffsetY(activity.屏幕高度 - (activity.屏幕高度 / 100) * percent);
        activity.文字16.setText(AppUtils.toDisplayString(percent));
    }
}
