/*
 * Advances to another track when the next button is pressed. In random mode it picks any index;
 * otherwise it moves forward and wraps around. It then opens the track, loads lyrics or a
 * placeholder, refreshes the title, artist, notification and cover, and sets the pause icon.
 */
package com.bridetia.appstore;

final class NextTrackListener implements ActionListener {
	
	private Xiaogjyy_bfqActivity activity;
	NextTrackListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    
    @Override
    public final void onAction() {
        // Random skipping needs both the 切歌随机 preference and 播放顺序 equal to 1. Any other
        // combination steps in order.
        if (AppUtils.getBooleanPref("切歌随机",false) && AppUtils.getIntOrZero("播放顺序")==1) {
            activity.player.mediaPlayer.stop();
            // The range runs from 0 to size-1 and may return the current index, which replays the
            // same song.
            activity.currentIndex = AppUtils.randomInt(0,activity.playlist.size()-1);
            activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
            // The lyric file is the track path cut at its last dot with .lrc appended, so
            // /sdcard/Music/a.mp3 looks for /sdcard/Music/a.lrc.
            if (AppUtils.fileExists(StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex),".",activity.playlist.getItemText(activity.currentIndex).length()-1))+".lrc")) {
                // This branch reads the .lrc text directly and puts a fixed [00:00.00] header line
                // in front of it; the ordered branch uses loadLyrics instead.
                activity.lyricsView.setLyrics("[00:00.00]歌词滚动由抬腕听歌驱动\n"+ AppUtils.readFileText(StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex),".",activity.playlist.getItemText(activity.currentIndex).length()-1))+".lrc"));
            } else {
                activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
            }
        } else {
            activity.player.mediaPlayer.stop();
            // The index wraps around: with 5 songs, index 4 goes to 0.
            if (activity.currentIndex == activity.playlist.size()-1) {
                activity.currentIndex = 0;
            } else {
                activity.currentIndex = activity.currentIndex+1;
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
        // An empty tag title falls back to the file's base name, and an empty artist falls back to
        // 未知艺人.
        if (activity.songTitleText.getText().compareTo("")==0) {
            activity.songTitleText.setText(AppUtils.getFileBaseName(activity.playlist.getItemText(activity.currentIndex)));
        }
        if (activity.artistText.getText().compareTo("")==0) {
            activity.artistText.setText("未知艺人");
        }
        // The notification and cover are refreshed last, after currentIndex and the texts are
        // final.
        activity.updateNotification();
        activity.loadCover();
    }
}
