/*
 * Stores and parses the promotion response and shows its content text. The promotion row and its
 * home-page flag are turned on only when the content differs from the last stored one, and the new
 * content is then stored as the last one. A missing field leaves the row unclickable with an error
 * text.
 */
package com.bridetia.appstore;

/**
 * 推广内容加载成功回调，解析JSON并显示推广行。
 */
final class PromoteSuccessCallback implements SuccessCallback {
	private KaisckActivity activity;

	PromoteSuccessCallback(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		AppUtils.putString("JSON_推广", response);
		// Parse errors are not caught here; only the field reads below fall into the catch.
		activity.promoParser.parse(response);
		try {
			activity.loadingText.setText(activity.promoParser.getString("内容"));
			if (!AppUtils.getStringPref("上次推广", "").equals(activity.promoParser.getString("内容"))) {
				activity.promoRow.setVisible(true);
				AppUtils.putBoolean("首页显示_内容推广", true);
			}
			AppUtils.putString("上次推广", activity.promoParser.getString("内容"));
			activity.promoRow.setClickable(true);
		} catch (Exception e) {
			activity.loadingText.setText("信息加载出错");
			activity.promoRow.setClickable(false);
		}
	}
}
