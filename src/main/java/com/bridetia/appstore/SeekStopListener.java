/*
 * Ends a drag. It clears seeking so progress ticks resume, seeks the player to the bar's position,
 * and then restores the title and artist lines that the preview overwrote, with the file-name and
 * unknown-artist fallbacks.
 */
package com.bridetia.appstore;

final class SeekStopListener implements StopTouchListener {
    private Xiaogjyy_bfqActivity activity;
	SeekStopListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onStopTouch() {
        activity.seeking = false;
        activity.player.seekTo(activity.seekBar.getSeekBar().getProgress());
        SongInfo info = new SongInfo(activity,activity.playlist.getItemText(activity.currentIndex));
        activity.artistText.setText(info.artist);
        activity.songTitleText.setText(info.title);
        if (activity.songTitleText.getText().compareTo("")==0) {
            activity.songTitleText.setText(AppUtils.getFileBaseName(activity.playlist.getItemText(activity.currentIndex)));
        }
        if (activity.artistText.getText().compareTo("")==0) {
            activity.artistText.setText("未知艺人");
        }
    }
}
