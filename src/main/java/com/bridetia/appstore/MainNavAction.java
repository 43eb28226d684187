/*
 * Click handler that opens the activity's privacyPage.
 */
package com.bridetia.appstore;

final class MainNavAction implements ActionListener {
	private MainActivity activity;

	MainNavAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		activity.openActivity(activity.privacyPage);
	}
}
