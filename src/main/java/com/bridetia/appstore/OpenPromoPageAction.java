/*
 * Click handler that passes KaisckActivity's neirtgxqyPage to openActivity.
 */
package com.bridetia.appstore;

final class OpenPromoPageAction implements ActionListener {
	private KaisckActivity activity;

	OpenPromoPageAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens the promotion page.
		activity.openActivity(activity.neirtgxqyPage);
	}
}
