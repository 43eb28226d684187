package com.bridetia.appstore;

/**
 * Adds the music folder picked by setting to the playlist scan, in the background.
 */
final class ScanMusicFolderTask implements Worker {

    private Xiaogjyy_bflbActivity activity;

    ScanMusicFolderTask(Xiaogjyy_bflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object work() {
        try {
            // The scan folder is picked by the saved setting (0 to 3)
            if (AppUtils.getIntPref("音乐扫描路径", 0) == 0) {
                activity.scanAudioFiles(AppConstants.externalDir);

            } else if (AppUtils.getIntPref("音乐扫描路径", 0) == 1) {
                // The folder is created first so a fresh install has a path to scan.
                AppUtils.ensureDir("/sdcard/BrideTia/music");

                activity.scanAudioFiles("/sdcard/BrideTia/music");

            } else if (AppUtils.getIntPref("音乐扫描路径", 0) == 2) {
                AppUtils.ensureDir("/sdcard/Music");

                activity.scanAudioFiles("/sdcard/Music");

            } else if (AppUtils.getIntPref("音乐扫描路径", 0) == 3) {
                // Value 3 uses the saved custom path, or "" when none is set; other values add
                // nothing.
                activity.scanAudioFiles(AppUtils.getStringPref("音乐自定路径", ""));
            }
        } catch (Exception e) {
            // Any failure, such as a bad path, is shown to the user instead of stopping the task;
            // this runs off the main thread, so the toast is posted to it.
            activity.runOnUiThread(() -> activity.showToast("异步任务出错：" + e));
        }

        return null;
    }

}
