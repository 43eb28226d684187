/*
 * When the promotion data fails to load, shows a failure text and turns off clicks on the
 * promotion row.
 */
package com.bridetia.appstore;

/**
 * 推广内容加载失败回调。
 */
final class PromoteFailureCallback implements ErrorCallback {
	private KaisckActivity activity;

	PromoteFailureCallback(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(String reason) {
		activity.loadingText.setText("信息加载失败");
		activity.promoRow.setClickable(false);
	}
}
