/*
 * On each progress callback, copies the player's duration and position into the seek bar as its
 * max and progress. It skips this while seeking is set, so the thumb is not pulled away from the
 * user's drag.
 */
package com.bridetia.appstore;

final class ProgressTicker implements ProgressCallback {
    private Xiaogjyy_bfqActivity activity;
	ProgressTicker(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onProgress(int receivePercent) {
        if (activity.seeking == false) {
            activity.seekBar.setMax(activity.player.mediaPlayer.getDuration());
            activity.seekBar.setProgress(activity.player.mediaPlayer.getCurrentPosition());
        }
    }
}
