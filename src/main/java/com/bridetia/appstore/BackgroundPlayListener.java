package com.bridetia.appstore;

/**
 * "后台播放" in the long-press panel: restores the player view, then moves the task to the back so
 * the music keeps playing (finish would stop it through ExitCleanupListener).
 */
final class BackgroundPlayListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;
    BackgroundPlayListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }
    @Override
    public final void onAction() {
        activity.mainLayout.setVisible(true);
        activity.panelScroll.setVisible(false);
        activity.moveTaskToBack(true);
    }
}
