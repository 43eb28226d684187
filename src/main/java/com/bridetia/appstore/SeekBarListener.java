/*
 * Gives a preview while the seek bar is dragged. The title line shows the dragged position over
 * the total duration. The artist line shows the lyric line at that time when a matching .lrc file
 * exists, and otherwise shows 定位.
 */
package com.bridetia.appstore;

final class SeekBarListener implements SeekProgressListener {
    private Xiaogjyy_bfqActivity activity;
	SeekBarListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onProgressChanged(int progress) {
        // Changes that arrive while seeking is false, such as progress ticks, leave the texts
        // untouched.
        if (activity.seeking) {
            activity.songTitleText.setText(AppUtils.formatDuration(progress) + " / " + AppUtils.formatDuration(activity.player.mediaPlayer.getDuration()));
            try {
                if (AppUtils.fileExists(StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex),".",activity.playlist.getItemText(activity.currentIndex).length()-1))+".lrc")) {
                    activity.artistText.setText(activity.lyricsView.getLyrics().getLineText(activity.lyricsView.getLyrics().getLineIndex(progress)));
                } else {
                    activity.artistText.setText("定位");
                }
            } catch (Exception ignored) {
                // Any failure in the path or lyric lookup also falls back to 定位, so a drag never
                // throws.
                activity.artistText.setText("定位");
            }
        }
    }
}
