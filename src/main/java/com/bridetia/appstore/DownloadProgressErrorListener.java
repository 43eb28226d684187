package com.bridetia.appstore;

/** Connection error of LisyyxzActivity's download: closes the page and shows the error page. */
final class DownloadProgressErrorListener implements ErrorCallback {

    private LisyyxzActivity activity;

    DownloadProgressErrorListener(LisyyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onError(String reason) {
        activity.finish();
        activity.openActivityWithParam(activity.errorActivity,
                "无法连接到服务器（" + reason + "）");
    }
}
