/*
 * Toggles playback from the MediaPlayer's own isPlaying state. The icon is set to the action the
 * next press will take: play while paused, pause while playing.
 */
package com.bridetia.appstore;

final class PlayPauseListener implements ActionListener {
	

    private Xiaogjyy_bfqActivity activity;
	PlayPauseListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    
    @Override
    public final void onAction() {
        if (activity.player.mediaPlayer.isPlaying()) {
            activity.playButton.loadImage("ic_play.png");
            activity.player.mediaPlayer.pause();
        } else {
            activity.playButton.loadImage("ic_pause.png");
            activity.player.mediaPlayer.start();
        }
    }
}
