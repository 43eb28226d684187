/*
 * Background work that picks the music folder from the 音乐扫描路径 preference and scans it. Value 0
 * uses AppConstants.externalDir, 1 and 2 use fixed folders that are created if missing, and 3 uses
 * a custom path. Any other value scans nothing. The method always returns null.
 */
package com.bridetia.appstore;

final class ScanPathProvider implements Worker {
    private Xiaogjyy_bfqActivity activity;
	ScanPathProvider(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final Object work() {
        if (AppUtils.getIntPref("音乐扫描路径", 0) == 0) {
            activity.scanMusic(AppConstants.externalDir);
        } else if (AppUtils.getIntPref("音乐扫描路径", 0) == 1) {
			AppUtils.ensureDir("/sdcard/BrideTia/music");
            activity.scanMusic("/sdcard/BrideTia/music");
        } else if (AppUtils.getIntPref("音乐扫描路径", 0) == 2) {
			AppUtils.ensureDir("/sdcard/Music");
            activity.scanMusic("/sdcard/Music");
        } else if (AppUtils.getIntPref("音乐扫描路径", 0) == 3) {
            // If no custom path is stored, the scan falls back to AppConstants.externalDir.
            activity.scanMusic(AppUtils.getStringPref("音乐自定路径", AppConstants.externalDir));
        }
        return null;
    }
}
