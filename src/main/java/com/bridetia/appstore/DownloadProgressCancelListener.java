package com.bridetia.appstore;

/**
 * Finished download of LisyyxzActivity: a file of at least 100 bytes goes to the install page
 * (XiazwcActivity); anything smaller is deleted and reported on the error page.
 */
final class DownloadProgressCancelListener implements VoidCallback {

    private LisyyxzActivity activity;

    DownloadProgressCancelListener(LisyyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onComplete() {
        activity.finish();

        if (AppUtils.fileExists(activity.apkPath) && AppUtils.getPathSize(activity.apkPath) >= 100) {
            activity.openActivityWithParam(activity.downloadDoneActivity, activity.apkPath);
        } else {
            AppUtils.clearDirectory(activity.apkPath);
            activity.openActivityWithParam(activity.errorActivity, "安装包校验不通过，请重新下载");
        }
    }
}
