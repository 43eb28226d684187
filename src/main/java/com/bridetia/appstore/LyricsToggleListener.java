/*
 * Toggles the player between its normal view and a full lyrics view, with activity.lyricsShown as
 * the state. Showing lyrics hides the control bar, song info and seek bar, sets the filled icon
 * and focuses the lyrics. Hiding them reverses each step.
 */
package com.bridetia.appstore;

final class LyricsToggleListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;
	LyricsToggleListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onAction() {
        if (!activity.lyricsShown) {
            activity.controlBar.setVisible(false);
            activity.songInfoPanel.setVisible(false);
            activity.seekBar.setVisible(false);
            activity.lyricsView.setVisible(true);
            activity.lyricsButton.loadImage("message_text_512x512.png");
            // The screen is kept on while lyrics show, unless the 息屏歌词 preference is true; its
            // default of false keeps it on.
            if (AppUtils.getBooleanPref("息屏歌词", false) == false) {
                activity.setKeepScreenOn(true);
            }
            activity.lyricsShown = true;
            activity.lyricsView.focus();
        } else {
            activity.controlBar.setVisible(true);
            activity.songInfoPanel.setVisible(true);
            activity.seekBar.setVisible(true);
            activity.lyricsView.setVisible(false);
            activity.lyricsButton.loadImage("message_text_outline_512x512.png");
            activity.setKeepScreenOn(false);
            activity.lyricsShown = false;
            // Focus is cleared on the inner content view, since focus was given to it when the
            // lyrics were shown.
            activity.lyricsView.contentView.clearFocus();
        }
    }
}
