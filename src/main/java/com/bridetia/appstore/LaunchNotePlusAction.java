/*
 * Tries to start another installed app by its package name. On any exception it shows a toast and
 * opens sousjgPage with this tool's name as the parameter.
 */
package com.bridetia.appstore;

final class LaunchNotePlusAction implements ActionListener {

    private TaiwzqActivity activity;

    LaunchNotePlusAction(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        try {
            AppUtils.launchApp(activity, "com.bridetia.noteplus");
        } catch (Exception e) {
            activity.showToast("此工具需要安装才能使用");
            activity.openActivityWithParam(activity.sousjgPage, "抬腕笔记");
        }
    }

}
