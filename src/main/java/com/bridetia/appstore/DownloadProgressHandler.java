package com.bridetia.appstore;

final class DownloadProgressHandler implements ProgressCallback {

    private YingyxzActivity activity;

    DownloadProgressHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onProgress(int percent) {
        activity.preparingText.setText("正在下载");
        activity.topSpacer.setHeight(activity.screenHeight - (activity.screenHeight / 100) * percent);
        activity.percentText.setText(AppUtils.toDisplayString(percent));
    }
}
