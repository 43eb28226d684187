/*
 * Click handler that passes KaisckActivity's gGoodAppsPage to openActivity.
 */
package com.bridetia.appstore;

final class OpenGoodAppsPageAction implements ActionListener {
	private KaisckActivity activity;

	OpenGoodAppsPageAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens the good apps page.
		activity.openActivity(activity.gGoodAppsPage);
	}
}
