/*
 * When the server cannot be reached, finishes the current screen and opens activity.下载错误 with the
 * failure reason placed inside its message text.
 */
package com.bridetia.appstore;

final class ConnectionErrorHandler implements ErrorCallback {

    private Yingyxq_jtActivity activity;

    ConnectionErrorHandler(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final void onError(String reason) {
        activity.finish();
        activity.openActivityWithParam(activity.下载错误,
                "无法连接到服务器（" + reason + "）");
    }
}
