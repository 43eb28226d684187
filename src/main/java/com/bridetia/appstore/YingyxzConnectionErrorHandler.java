/*
 * When the server cannot be reached during download, finishes YingyxzActivity and opens
 * activity.下载错误 with the reason placed inside its message.
 */
package com.bridetia.appstore;

final class YingyxzConnectionErrorHandler implements ErrorCallback {

    private YingyxzActivity activity;

    YingyxzConnectionErrorHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onError(String reason) {
        activity.finish();
        activity.openActivityWithParam(activity.下载错误,
                "无法连接到服务器（" + reason + "）");
    }
}
