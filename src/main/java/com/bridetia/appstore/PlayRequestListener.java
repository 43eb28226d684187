/*
 * Runs each time the player activity resumes. If a song-picked flag is set, it plays the stored
 * song index and refreshes lyrics, title, artist, notification, cover and play icon. On every
 * resume it then checks the scan path and finishes the page if the restart flag is set.
 */
package com.bridetia.appstore;

final class PlayRequestListener implements ResumeListener {
    private Xiaogjyy_bfqActivity activity;

    PlayRequestListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onResumed() {
        // The flag is cleared before anything else, so one pick is handled by one resume only.
        if (AppUtils.getBooleanPref("是否选歌", false)) {
            AppUtils.putBoolean("是否选歌", false);
            activity.currentIndex = AppUtils.getIntOrZero("歌曲序号");
            activity.player.open(activity.playlist.getItemText(activity.currentIndex), true);
            // The lyrics file is looked for next to the track: the path up to the last "." found
            // from the end, with ".lrc" added.
            String lrcPath = StringUtils.prefix(activity.playlist.getItemText(activity.currentIndex),
                    StringUtils.lastIndexOfFrom(activity.playlist.getItemText(activity.currentIndex), ".", activity.playlist.getItemText(activity.currentIndex).length() - 1)) + ".lrc";
            if (AppUtils.fileExists(lrcPath)) {
                activity.loadLyrics();
            } else {
                // With no lyrics file, a one-line placeholder at 00:00 asks the user to import
                // lyrics.
                activity.lyricsView.setLyrics("[00:00.00]暂无歌词，请先导入歌词");
            }
            SongInfo info = new SongInfo(activity, activity.playlist.getItemText(activity.currentIndex));
            activity.artistText.setText(info.artist);
            activity.songTitleText.setText(info.title);
            // Empty tag values fall back: the title to the file's base name, the artist to an
            // unknown-artist label.
            if (activity.songTitleText.getText().compareTo("") == 0) {
                activity.songTitleText.setText(AppUtils.getFileBaseName(activity.playlist.getItemText(activity.currentIndex)));
            }
            if (activity.artistText.getText().compareTo("") == 0) {
                activity.artistText.setText("未知艺人");
            }
            activity.updateNotification();
            activity.loadCover();
            activity.playButton.loadImage("ic_pause.png");
        }
        activity.checkScanPath();
        // This runs even when no song was picked, so the restart flag closes the page on any
        // resume.
        if (AppUtils.getBooleanPref("重启窗口", false)) {
            activity.finish();
        }
    }
}
