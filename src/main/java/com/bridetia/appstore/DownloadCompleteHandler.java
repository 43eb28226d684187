/*
 * After a download completes, checks the APK in the download directory. It either passes the APK's
 * path to activity.页面2, or deletes the file and reports an error on activity.下载错误.
 */
package com.bridetia.appstore;

final class DownloadCompleteHandler implements VoidCallback {

    private YingyxzActivity activity;

    DownloadCompleteHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onComplete() {
        // The screen is finished first, before either follow-up screen is opened.
        activity.finish();

        // The file name is the json value at "n" plus the stored selection, with ".apk" appended.
        // The file passes only if it exists and getPathSize reports at least 100, so an empty or
        // tiny file counts as a failed download.
        if (AppUtils.fileExists(AppConstants.externalDir + "/BrideTia/appstore/download/"
                + activity.json.getString("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk")
                && AppUtils.getPathSize(AppConstants.externalDir + "/BrideTia/appstore/download/"
                + activity.json.getString("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk") >= 100) {
            activity.openActivityWithParam(activity.页面2,
                    AppConstants.externalDir + "/BrideTia/appstore/download/"
                            + activity.json.getString("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk");
        } else {
            AppUtils.clearDirectory(AppConstants.externalDir + "/BrideTia/appstore/download/"
                    + activity.json.getString("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk");
            activity.openActivityWithParam(activity.下载错误, "安装包校验不通过，请重新下载");
        }
    }
}
