/*
 * Shows a help dialog: a broken download should be deleted and downloaded again, and an app that
 * doesn't work on the watch can't be fixed.
 */
package com.bridetia.appstore;

final class ShowHelpListener implements ActionListener {
    private XiazwcActivity activity;

    ShowHelpListener(XiazwcActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.showMessageDialog("使用帮助", "1.安装包下载不完整\n请点击下方删除安装包后重新下载\n\n2.应用与手表不兼容\n例如网易云音乐WearOS版无法安装在OPPO手表上，此类问题无解。");
    }
}
