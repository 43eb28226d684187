package com.bridetia.appstore;

final class ScreenshotDownloadFailHandler implements FailureCallback {

    private Yingyxq_jtActivity activity;

    ScreenshotDownloadFailHandler(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final void onFail(String errorCode) {
        AppUtils.clearDirectory(AppConstants.externalDir + "/SampleVendor/appstore/cache/"
                + activity.jsonData.get("n" + AppUtils.getStringOrEmpty("选择项目")));

        if (activity.jsonData.get("p" + AppUtils.getStringOrEmpty("选择项目")).isEmpty()
                || activity.jsonData.get("p" + AppUtils.getStringOrEmpty("选择项目")).contains("图片")) {
            activity.openActivityWithParam(activity.alertActivity, "开发者暂未提交此应用的屏幕截图");
            activity.finish();
        } else if (activity.messageView.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.openActivityWithParam(activity.alertActivity, "请到设置中开启存储空间权限");
            activity.finish();
        } else {
            activity.openActivityWithParam(activity.alertActivity, "截图加载失败");
            activity.finish();
        }
    }
}
