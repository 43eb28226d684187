/*
 * Click handler that empties the cache directory, remeasures the app data folder in units of 1000
 * bytes and starts cleanTimer so CleanTickAction counts the shown size down; while the scan or a
 * clean is still ticking it only shows a wait message.
 */
package com.bridetia.appstore;

final class ClearCacheAction implements ActionListener {
	private LajqlActivity activity;

	ClearCacheAction(LajqlActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		if (activity.timer.interval == 0 && activity.cleanTimer.interval == 0) {
			// 清理缓存
			activity.clearCacheButton.setText("清理中…");
			AppUtils.clearDirectory(AppConstants.externalDir + "/BrideTia/appstore/cache");
			try {
				activity.appDataSize = AppUtils.getPathSize(AppConstants.externalDir + "/BrideTia/appstore") / 1000;
			} catch (Exception e) {
				activity.appDataSize = 0;
			}

			activity.cleanTimer.setInterval(10);
			activity.contentLayout.scrollTo(0, 0);
		} else {
			activity.showToast("请等待扫描或清理完成后再试");
		}
	}
}
