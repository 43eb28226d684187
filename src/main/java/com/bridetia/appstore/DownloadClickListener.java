package com.bridetia.appstore;

/**
 * "下载并安装" of Yingyxq_lsbbActivity: the first time (安装方式设置提醒) sends the user to the settings
 * to pick an install method; afterwards opens the download page (LisyyxzActivity).
 */
final class DownloadClickListener implements ActionListener {
    private Yingyxq_lsbbActivity activity;

    DownloadClickListener(Yingyxq_lsbbActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        if (AppUtils.getBooleanPref("安装方式设置提醒", true)) {
            AppUtils.putBoolean("安装方式设置提醒", false);
            activity.showToast("首次使用，请先选择安装方式");
            activity.openActivity(activity.settingsActivity);
        } else {
            activity.openActivity(activity.downloadActivity);
        }
    }
}
