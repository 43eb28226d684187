package com.bridetia.appstore;

/**
 * First resume of LisyyxzActivity: keeps the screen on and downloads the chosen history version
 * (pref 历史版本下载地址) to download/<n<选择项目>>.apk, then starts the 1 s timer.
 */
final class DownloadProgressDataListener implements ResumeListener {

    private LisyyxzActivity activity;
    private boolean started;

    DownloadProgressDataListener(LisyyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onResumed() {
        // Later resumes (back from another app) must not start the download again.
        if (started) {
            return;
        }
        started = true;
        try {
            UpdateChecker json = new UpdateChecker();
            json.parse(AppUtils.getStringOrEmpty("JSON"));
            activity.setKeepScreenOn(true);
            activity.apkPath = YingyxzActivity.apkPath(AppConstants.externalDir + "/BrideTia/appstore/download/",
                    json.getString("n" + AppUtils.getStringOrEmpty("选择项目")));
            activity.httpClient.downloadToFile(AppUtils.getStringOrEmpty("历史版本下载地址"), activity.apkPath);
            activity.timer.setInterval(1000);
        } catch (Exception e) {
            activity.finish();
            activity.openActivityWithParam(activity.errorActivity, "下载失败: 服务器异常");
        }
    }
}
