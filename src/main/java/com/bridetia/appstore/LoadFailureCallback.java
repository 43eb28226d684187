/*
 * On a failed data load, stops the loading ticker and clears its wait count, then hides the menu
 * and shows the status box with a failure message, an empty-state text, the tools button and the
 * error button relabelled as settings.
 */
package com.bridetia.appstore;

/**
 * 网络数据加载失败回调，显示错误提示UI。
 */
final class LoadFailureCallback implements ErrorCallback {
	private KaisckActivity activity;

	LoadFailureCallback(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(String reason) {
		activity.ticker.setInterval(0);
		activity.loadWaitTicks = 0;

		activity.statusBox.setVisible(true);
		activity.menuGroup.setVisible(false);

		activity.loadingBar.setVisible(false);
		activity.connectingText.setVisible(true);
		activity.connectingText.setText("加载失败");
		activity.emptyText.setVisible(true);
		activity.errorButton.setVisible(true);
		activity.toolsButton.setVisible(true);
		activity.errorButton.setText("设置");
	}
}
