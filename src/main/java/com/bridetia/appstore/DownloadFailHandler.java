/*
 * On a failed download, deletes the partial APK, closes the screen and opens activity.下载错误 with a
 * message chosen by cause.
 */
package com.bridetia.appstore;

final class DownloadFailHandler implements FailureCallback {

    private YingyxzActivity activity;

    DownloadFailHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onFail(String responseCode) {
        AppUtils.clearDirectory(AppConstants.externalDir + "/BrideTia/appstore/download/"
                + activity.json.getString("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk");
        activity.finish();

        // A denied storage-write permission takes priority over the response code in the message
        // shown.
        if (activity.permissionHelper.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.openActivityWithParam(activity.下载错误, "请到设置中开启存储空间权限");
        } else {
            activity.openActivityWithParam(activity.下载错误, "下载失败，响应码：" + responseCode);
        }
    }
}
