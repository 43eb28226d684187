package com.bridetia.appstore;

/** Failed api2 request of Yingyxq_lsbbActivity: toast with the reason, then close the page. */
final class HttpErrorListener implements ErrorCallback {

    private Yingyxq_lsbbActivity activity;

    HttpErrorListener(Yingyxq_lsbbActivity a) {
        this.activity = a;
    }

    @Override
    public final void onError(String reason) {
        // Shows the failure reason, then closes the page instead of leaving it loading.
        activity.showToast("无法连接到服务器（" + reason + "）");
        activity.finish();
    }
}
