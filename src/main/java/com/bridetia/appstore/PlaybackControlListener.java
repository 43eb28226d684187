/*
 * Handles numbered playback commands for the player activity: 1 starts, 2 and 6 pause, 3 and 4 go
 * to the next or previous track, and 5, 7 and 8 report bluetooth changes by toast. A track change
 * stops the MediaPlayer, picks a new currentIndex, opens that track, and loads its lyrics or a
 * placeholder. It then refreshes the play icon, title, artist, notification and cover. Any other
 * index does nothing.
 */
package com.bridetia.appstore;

final class PlaybackControlListener implements IndexSelectListener {
    private Xiaogjyy_bfqActivity activity;

    PlaybackControlListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onIndexSelected(int index) {
        // The play button icon tracks the state: ic_pause while playing, ic_play while paused.
        switch (index) {
            case 1: // play
                activity.playButton.loadImage("ic_pause.png");
                activity.player.mediaPlayer.start();
                break;
            case 2: // pause
                activity.playButton.loadImage("ic_play.png");
                activity.player.mediaPlayer.pause();
                break;
            case 3: // next
                // Random next needs both the random-switch pref on and the play-order pref equal
                // to 1; otherwise the list is stepped in order.
                if (AppUtils.getBooleanPref("切歌随机", false) && AppUtils.getIntOrZero("播放顺序") == 1) {
                    activity.player.mediaPlayer.stop();
                    // The draw spans 0 to size-1 and does not exclude the current index.
                    activity.currentIndex = AppUtils.randomInt(0, activity.playlist.size() - 1);
                    activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
                    // Lyrics load only when a .lrc file named after the track exists; otherwise a
                    // placeholder line asks the user to import lyrics.
                    String lrcPath = StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),
                            StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex), ".", activity.playlist.getItemText(activity.currentIndex).length() - 1)) + ".lrc";
                    if (AppUtils.fileExists(lrcPath)) {
                        activity.loadLyrics();
                    } else {
                        activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
                    }
                } else {
                    activity.player.mediaPlayer.stop();
                    // Wraps around: in a 5-track list, next from index 4 goes to 0.
                    if (activity.currentIndex == activity.playlist.size() - 1) {
                        activity.currentIndex = 0;
                    } else {
                        activity.currentIndex = activity.currentIndex + 1;
                    }
                    activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
                    String lrcPath = StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),
                            StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex), ".", activity.playlist.getItemText(activity.currentIndex).length() - 1)) + ".lrc";
                    if (AppUtils.fileExists(lrcPath)) {
                        activity.loadLyrics();
                    } else {
                        activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
                    }
                }
                // Both next paths end here, so the icon, tag text, notification and cover all
                // follow the new currentIndex.
                activity.playButton.loadImage("ic_pause.png");
                SongInfo next = new SongInfo(activity, activity.playlist.getItemText(activity.currentIndex));
                activity.artistText.setText(next.artist);
                activity.songTitleText.setText(next.title);
                // An empty title from SongInfo falls back to the file's base name; an empty artist
                // falls back to an unknown-artist label.
                if (activity.songTitleText.getText().compareTo("") == 0) {
                    activity.songTitleText.setText(AppUtils.getFileBaseName(activity.playlist.getItemText(activity.currentIndex)));
                }
                if (activity.artistText.getText().compareTo("") == 0) {
                    activity.artistText.setText("未知艺人");
                }
                activity.updateNotification();
                activity.loadCover();
                break;
            case 4: // prev
                // Prev stops playback first; each branch below stops it again before opening the
                // new track.
                activity.player.mediaPlayer.stop();
                // Same random rule as next: the random-switch pref must be on and the play order
                // must be 1.
                if (AppUtils.getBooleanPref("切歌随机", false) && AppUtils.getIntOrZero("播放顺序") == 1) {
                    activity.player.mediaPlayer.stop();
                    activity.currentIndex = AppUtils.randomInt(0, activity.playlist.size() - 1);
                    activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
                    String lrcPath = StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),
                            StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex), ".", activity.playlist.getItemText(activity.currentIndex).length() - 1)) + ".lrc";
                    if (AppUtils.fileExists(lrcPath)) {
                        activity.loadLyrics();
                    } else {
                        activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
                    }
                } else {
                    activity.player.mediaPlayer.stop();
                    // Wraps the other way: from index 0, prev goes to the last track, for example
                    // 4 in a 5-track list.
                    if (activity.currentIndex == 0) {
                        activity.currentIndex = activity.playlist.size() - 1;
                    } else {
                        activity.currentIndex = activity.currentIndex - 1;
                    }
                    activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
                    String lrcPath = StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),
                            StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex), ".", activity.playlist.getItemText(activity.currentIndex).length() - 1)) + ".lrc";
                    if (AppUtils.fileExists(lrcPath)) {
                        activity.loadLyrics();
                    } else {
                        activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
                    }
                }
                activity.playButton.loadImage("ic_pause.png");
                SongInfo prev = new SongInfo(activity, activity.playlist.getItemText(activity.currentIndex));
                activity.artistText.setText(prev.artist);
                activity.songTitleText.setText(prev.title);
                if (activity.songTitleText.getText().compareTo("") == 0) {
                    activity.songTitleText.setText(AppUtils.getFileBaseName(activity.playlist.getItemText(activity.currentIndex)));
                }
                if (activity.artistText.getText().compareTo("") == 0) {
                    activity.artistText.setText("未知艺人");
                }
                activity.updateNotification();
                activity.loadCover();
                break;
            // Codes 5, 7 and 8 report bluetooth state; only a disconnect (7) also pauses playback
            // and shows the play icon.
            case 5: // bluetooth connected
                activity.showToast("蓝牙已连接");
                break;
            // Has the same effect as code 2: shows the play icon and pauses the MediaPlayer.
            case 6: // pause
                activity.playButton.loadImage("ic_play.png");
                activity.player.mediaPlayer.pause();
                break;
            case 7: // bluetooth disconnected
                activity.showToast("蓝牙已断开");
                activity.playButton.loadImage("ic_play.png");
                activity.player.mediaPlayer.pause();
                break;
            case 8: // bluetooth turned on
                activity.showToast("蓝牙已开启");
                break;
        }
    }
}
