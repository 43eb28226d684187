package com.bridetia.appstore;

final class DownloadCompleteHandler implements CompleteListener {

    private YingyxzActivity activity;

    DownloadCompleteHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onComplete() {
        activity.finish();

        if (AppUtils.fileExists(StoragePaths.externalDir + "/SampleVendor/appstore/download/"
                + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk")
                && AppUtils.getPathSize(StoragePaths.externalDir + "/SampleVendor/appstore/download/"
                + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk") >= 100) {
            activity.openActivityWithParam(activity.completeActivity,
                    StoragePaths.externalDir + "/SampleVendor/appstore/download/"
                            + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk");
        } else {
            AppUtils.clearDirectory(StoragePaths.externalDir + "/SampleVendor/appstore/download/"
                    + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")) + ".apk");
            activity.openActivityWithParam(activity.alertActivity, "安装包校验不通过，请重新下载");
        }
    }
}
