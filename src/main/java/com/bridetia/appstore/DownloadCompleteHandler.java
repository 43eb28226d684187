package com.bridetia.appstore;

final class DownloadCompleteHandler implements VoidCallback {

    private YingyxzActivity activity;

    DownloadCompleteHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onComplete() {
        activity.finish();

        if (AppUtils.fileExists(AppConstants.externalDir + "/SampleVendor/appstore/download/"
                + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk")
                && AppUtils.getPathSize(AppConstants.externalDir + "/SampleVendor/appstore/download/"
                + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk") >= 100) {
            activity.openActivityWithParam(activity.completeActivity,
                    AppConstants.externalDir + "/SampleVendor/appstore/download/"
                            + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk");
        } else {
            AppUtils.clearDirectory(AppConstants.externalDir + "/SampleVendor/appstore/download/"
                    + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk");
            activity.openActivityWithParam(activity.alertActivity, "安装包校验不通过，请重新下载");
        }
    }
}
