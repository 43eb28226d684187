/*
 * Handles the previous button. Past 5 seconds it restarts the current song; otherwise it steps
 * back, picking a random index in random mode or wrapping around, and then refreshes lyrics, icon,
 * title, artist, notification and cover.
 */
package com.bridetia.appstore;

final class PreviousTrackListener implements ActionListener {
	
	private Xiaogjyy_bfqActivity activity;
	PreviousTrackListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    
    @Override
    public final void onAction() {
        // The threshold is 5000 ms of position. At 7 s the song restarts; at 3 s it changes track.
        if (activity.player.mediaPlayer.getCurrentPosition() >= 5000) {
            // The dialog explaining this rule appears once, after which its preference is set to
            // false.
            if (AppUtils.getBooleanPref("上一首操作提示", true)) {
                activity.showMessageDialog("全新操作方式", "如果当前歌曲播放超过5秒后点按\"上一首\"按钮，音乐会从头开始播放；如果当前歌曲播放还没有超过5秒，则会切歌到上一首。");
                AppUtils.putBoolean("上一首操作提示", false);
            }
            // The restart branch only seeks, and leaves the icon, texts and notification as they
            // were.
            activity.player.seekTo(0);
        } else {
            activity.player.mediaPlayer.stop();
            // Random mode uses the same two-preference test as the next button and may pick the
            // current index again.
            if (AppUtils.getBooleanPref("切歌随机",false) && AppUtils.getIntOrZero("播放顺序")==1) {
                activity.player.mediaPlayer.stop();
                activity.currentIndex = AppUtils.randomInt(0,activity.playlist.size()-1);
                activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
                if (AppUtils.fileExists(StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex),".",activity.playlist.getItemText(activity.currentIndex).length()-1))+".lrc")) {
                    activity.loadLyrics();
                } else {
                    activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
                }
            } else {
                activity.player.mediaPlayer.stop();
                // The index wraps backward: with 5 songs, index 0 goes to 4.
                if (activity.currentIndex == 0) {
                    activity.currentIndex = activity.playlist.size()-1;
                } else {
                    activity.currentIndex = activity.currentIndex-1;
                }
                activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
                if (AppUtils.fileExists(StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex),".",activity.playlist.getItemText(activity.currentIndex).length()-1))+".lrc")) {
                    activity.loadLyrics();
                } else {
                    activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
                }
            }
            activity.playButton.loadImage("ic_pause.png");
            SongInfo info = new SongInfo(activity,activity.playlist.getItemText(activity.currentIndex));
            activity.artistText.setText(info.artist);
            activity.songTitleText.setText(info.title);
            // An empty tag title falls back to the file's base name, and an empty artist falls
            // back to 未知艺人.
            if (activity.songTitleText.getText().compareTo("")==0) {
                activity.songTitleText.setText(AppUtils.getFileBaseName(activity.playlist.getItemText(activity.currentIndex)));
            }
            if (activity.artistText.getText().compareTo("")==0) {
                activity.artistText.setText("未知艺人");
            }
            activity.updateNotification();
            activity.loadCover();
        }
    }
}
