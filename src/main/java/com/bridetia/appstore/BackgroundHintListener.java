/*
 * When the player's action fires, this shows a background-playback hint the first time only, then
 * closes the player activity.
 */
package com.bridetia.appstore;

final class BackgroundHintListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;
	BackgroundHintListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onAction() {
		if (AppUtils.getBooleanPref("后台提示1.1", true)) {
			// The flag is cleared before the dialog is shown, so later actions skip straight to
			// finish.
			AppUtils.putBoolean("后台提示1.1", false);
			activity.showMessageDialog("音乐播放器", "要后台播放音乐，可按住歌曲名并在弹出的菜单中选择后台播放");
		}
        activity.finish();
    }
}
