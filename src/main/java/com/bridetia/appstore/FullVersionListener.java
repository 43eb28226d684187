/*
 * Returns from the menu panel to the player view, then shows a dialog saying this feature needs a
 * separate app.
 */
package com.bridetia.appstore;

final class FullVersionListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;

    FullVersionListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.mainLayout.setVisible(true);
        activity.panelScroll.setVisible(false);
        activity.showMessageDialog("获取完整版", "安装抬腕听歌APP来获取此功能");
    }
}
