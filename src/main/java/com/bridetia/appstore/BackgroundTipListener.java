/*
 * Closes the player activity on each action, first showing a one-time dialog about background
 * playback.
 */
package com.bridetia.appstore;

final class BackgroundTipListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;

    BackgroundTipListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // The tip flag defaults to true and is set to false before the dialog, so the dialog
        // appears only once.
        if (AppUtils.getBooleanPref("后台提示1.1", true)) {
            AppUtils.putBoolean("后台提示1.1", false);
            activity.showMessageDialog("音乐播放器", "要后台播放音乐，可按住歌曲名并在弹出的菜单中选择后台播放");
        }
        activity.finish();
    }
}
