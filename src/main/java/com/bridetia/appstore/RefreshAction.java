/*
 * Click handler that calls exitApp on KaisckActivity.
 */
package com.bridetia.appstore;

final class RefreshAction implements ActionListener {
	private KaisckActivity activity;

	RefreshAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		activity.exitApp();
	}
}
