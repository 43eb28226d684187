/*
 * Click handler that passes KaisckActivity's sousyyPage to openActivity.
 */
package com.bridetia.appstore;

final class OpenSearchPageAction implements ActionListener {
	private KaisckActivity activity;

	OpenSearchPageAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens the search page.
		activity.openActivity(activity.sousyyPage);
	}
}
