/*
 * Chooses the next track when one finishes, based on 播放顺序. A value of 0 steps forward with
 * wraparound, 1 picks a random index, and 2 reopens the same index. Each branch loads lyrics or a
 * placeholder, and then the title, artist, notification and cover are refreshed.
 */
package com.bridetia.appstore;

final class TrackCompletionListener implements CompletionCallback {
	
	private Xiaogjyy_bfqActivity activity;
	TrackCompletionListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public final void onTrackCompleted() {
        // Playback is stopped before any branch opens a file. For values other than 0, 1 or 2,
        // nothing is opened, but the texts and notification are still refreshed for the current
        // index.
        activity.player.mediaPlayer.stop();
        // The preference is read again for each test, so a change made mid-call is seen by the
        // later tests.
        if (AppUtils.getIntOrZero("播放顺序")==0) {
            activity.player.mediaPlayer.stop();
            // The index wraps around: with 4 songs, index 3 goes to 0.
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
        } else if (AppUtils.getIntOrZero("播放顺序")==1) {
            // If the first roll equals the current index, one more roll is made, and that roll can
            // still match. With a single song the index is always 0.
            activity.player.mediaPlayer.stop();
            activity.randomIndex = AppUtils.randomInt(0,activity.playlist.size()-1);
            if (activity.currentIndex != activity.randomIndex) {
                activity.currentIndex = activity.randomIndex;
            } else {
                activity.currentIndex = AppUtils.randomInt(0,activity.playlist.size()-1);
            }
            activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
            if (AppUtils.fileExists(StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex),".",activity.playlist.getItemText(activity.currentIndex).length()-1))+".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
            }
        } else if (AppUtils.getIntOrZero("播放顺序")==2) {
            // Repeat mode leaves currentIndex unchanged and reopens the same file from the start.
            activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
            if (AppUtils.fileExists(StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex),".",activity.playlist.getItemText(activity.currentIndex).length()-1))+".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
            }
        }
        // Title and artist come from the track's tags. An empty title falls back to the file's
        // base name, and an empty artist falls back to 未知艺人.
        SongInfo info = new SongInfo(activity,activity.playlist.getItemText(activity.currentIndex));
        activity.artistText.setText(info.artist);
        activity.songTitleText.setText(info.title);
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
