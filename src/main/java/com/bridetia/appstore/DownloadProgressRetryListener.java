package com.bridetia.appstore;

/**
 * Failed download of LisyyxzActivity: deletes the partial file, closes the page and shows why on the
 * error page (missing storage permission or the response code).
 */
final class DownloadProgressRetryListener implements FailureCallback {

    private LisyyxzActivity activity;

    DownloadProgressRetryListener(LisyyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onFail(String responseCode) {
        AppUtils.clearDirectory(activity.apkPath);
        activity.finish();

        if (activity.permissionHelper.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.openActivityWithParam(activity.errorActivity, "请到设置中开启存储空间权限");
        } else {
            activity.openActivityWithParam(activity.errorActivity, "下载失败，响应码：" + responseCode);
        }
    }
}
