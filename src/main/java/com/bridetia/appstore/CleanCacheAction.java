/*
 * Click handler that deletes the downloaded and saved install packages, remeasures the app data
 * folder and starts cleanTimer, so that CleanTickAction counts the shown size down to the new
 * figure. While either timer still runs it only shows a wait message.
 */
package com.bridetia.appstore;

final class CleanCacheAction implements ActionListener {
	private LajqlActivity activity;

	CleanCacheAction(LajqlActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		if (activity.timer.interval == 0 && activity.cleanTimer.interval == 0) {
			// 清理已下载的安装包
			activity.clearDownloadsButton.setText("清理中…");
			AppUtils.clearDirectory(AppConstants.externalDir + "/BrideTia/appstore/download");
			AppUtils.clearDirectory(AppConstants.externalDir + "/BrideTia/appstore/save_apk");
			try {
				// Dividing by 1000 gives the KB figure that the tick actions count toward.
				activity.appDataSize = AppUtils.getPathSize(AppConstants.externalDir + "/BrideTia/appstore") / 1000;
			} catch (Exception e) {
				activity.appDataSize = 0;
			}
			// A nonzero interval starts cleanTimer; zero means stopped, which is what the guard
			// above tests.
			activity.cleanTimer.setInterval(10);
			activity.contentLayout.scrollTo(0, 0);
		} else {
			activity.showToast("请等待扫描或清理完成后再试");
		}
	}
}
