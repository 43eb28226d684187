/*
 * Runs once the player screen is created. It checks the scan path, and if the playlist is still
 * empty it hides the content, shows the loading ring and starts the scan loader. Any exception
 * becomes a toast.
 */
package com.bridetia.appstore;

final class InitPlayerTask implements CreateListener {
	private Xiaogjyy_bfqActivity activity;
	InitPlayerTask(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onCreated() {
        try {
            activity.checkScanPath();
            if (activity.playlist.isEmpty()) {
                activity.contentLayout.setVisible(false);
                activity.loadingRing.setVisible(true);
                activity.scanLoader.execute();
            }
        } catch (Exception e) {
            activity.showToast("初始化出错：" + e);
        }
    }
}
