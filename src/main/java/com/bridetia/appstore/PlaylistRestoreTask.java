/*
 * Handles the scan result for the player screen and swaps the loading ring for the content. With
 * songs present, it opens the saved track, or track 0 if the saved index is out of range, along
 * with its lyrics, title, artist, notification and cover. With no songs, it closes the player and
 * sends the user to import music.
 */
package com.bridetia.appstore;

import java.io.File;
import java.io.IOException;

final class PlaylistRestoreTask implements ResultListener {
    private Xiaogjyy_bfqActivity activity;
	PlaylistRestoreTask(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onResult() {
        activity.contentLayout.setVisible(true);
        activity.loadingRing.setVisible(false);
        if (!activity.playlist.isEmpty()) {
            // The saved index counts only if it is below the playlist size. For example, a saved 7
            // with 5 songs falls back to 0.
            boolean restored = activity.playlist.size() > AppUtils.getIntPref("上次播放曲目",0);
            if (restored) {
                activity.currentIndex = AppUtils.getIntPref("上次播放曲目",0);
                activity.player.mediaPlayer.stop();
                activity.player.open(activity.playlist.getItemText(activity.currentIndex), false);
                activity.loadLyrics();
            } else {
                activity.currentIndex = 0;
                activity.player.mediaPlayer.stop();
                activity.player.open(activity.playlist.getItemText(activity.currentIndex), false);
                activity.loadLyrics();
            }
            SongInfo info = new SongInfo(activity,activity.playlist.getItemText(activity.currentIndex));
            activity.artistText.setText(info.artist);
            activity.songTitleText.setText(info.title);
            if (activity.songTitleText.getText().compareTo("")==0) {
                activity.songTitleText.setText(AppUtils.getFileBaseName(activity.playlist.getItemText(activity.currentIndex)));
            }
            if (activity.artistText.getText().compareTo("")==0) {
                activity.artistText.setText("未知艺人");
            }
			// This file is written only when the saved index was restored, once the title is set.
			if (restored && AppUtils.getBooleanPref("多功能键",false)) {
				// The launcher folder is created first so that the write below has a parent
				// directory.
				AppUtils.ensureDir("/sdcard/BrideTia/launcher/");
				String songName = activity.songTitleText.getText();
				File buttonFile = new File("/sdcard/BrideTia/launcher/hankmimusic.dat");
                try {
                    // A failed write is only printed. The notification and cover are still updated
                    // afterward.
                    DataFileWriter.writeText(buttonFile, songName);
                } catch (IOException e) {
                    e.printStackTrace();
                }
			}
            activity.updateNotification();
            activity.loadCover();
        } else {
            // When the playlist is empty, the player closes first, and then the toast and the app
            // launch follow.
            activity.finish();
            activity.showToast("你还没有导入音乐到手表，请先导入");
            try {
                // If that app cannot be launched, a store search for the transfer tool opens instead.
                AppUtils.launchApp(activity,"com.example.file.master");
            } catch (Exception ignored) {
                activity.openActivityWithParam(activity.searchResultPage,"抬腕文件传输工具");
            }
        }
    }
}
