/*
 * When the screenshot download fails, deletes the cache file, picks a message explaining why, and
 * shows it on activity.下载错误. Each branch opens that screen first and then finishes the current
 * one.
 */
package com.bridetia.appstore;

final class ScreenshotDownloadFailHandler implements FailureCallback {

    private Yingyxq_jtActivity activity;

    ScreenshotDownloadFailHandler(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final void onFail(String errorCode) {
        // This is the same cache path that DetailLoadedHandler downloads to and StartLoadingAction
        // loads from.
        AppUtils.clearDirectory(AppConstants.externalDir + "/BrideTia/appstore/cache/"
                + activity.json.getString("n" + AppUtils.getStringOrEmpty("选择项目")));

        // An empty "p" value, or one containing "图片", is reported as no screenshot submitted. The
        // permission check through 页面跳转6 runs only when neither holds, and the generic message is
        // shown last.
        if (activity.json.getString("p" + AppUtils.getStringOrEmpty("选择项目")).isEmpty()
                || activity.json.getString("p" + AppUtils.getStringOrEmpty("选择项目")).contains("图片")) {
            activity.openActivityWithParam(activity.下载错误, "开发者暂未提交此应用的屏幕截图");
            activity.finish();
        } else if (activity.页面跳转6.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.openActivityWithParam(activity.下载错误, "请到设置中开启存储空间权限");
            activity.finish();
        } else {
            activity.openActivityWithParam(activity.下载错误, "截图加载失败");
            activity.finish();
        }
    }
}
