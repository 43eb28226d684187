/*
 * Click handler that passes KaisckActivity's wodscPage to openActivity.
 */
package com.bridetia.appstore;

final class OpenFavoritesPageAction implements ActionListener {
	private KaisckActivity activity;

	OpenFavoritesPageAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens the favourites page.
		activity.openActivity(activity.wodscPage);
	}
}
