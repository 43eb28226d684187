/*
 * Click handler that passes KaisckActivity's guanyPage to openActivity.
 */
package com.bridetia.appstore;

final class OpenAboutPageAction implements ActionListener {
	private KaisckActivity activity;

	OpenAboutPageAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens the about page.
		activity.openActivity(activity.guanyPage);
	}
}
