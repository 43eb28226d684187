/*
 * Tries to start another installed app by its package name. If launching throws, it shows a toast
 * and opens sousjgPage with this plugin's name as the parameter.
 */
package com.bridetia.appstore;

final class LaunchFileTransferPluginAction implements ActionListener {

    private TaiwzqActivity activity;

    LaunchFileTransferPluginAction(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        try {
            AppUtils.launchApp(activity, "com.walixiwa.file.master");
        } catch (Exception e) {
            activity.showToast("此工具需要安装才能使用");
            activity.openActivityWithParam(activity.sousjgPage, "抬腕文件传输插件");
        }
    }

}
