package com.bridetia.appstore;

final class NavToPageIAction implements ActionListener {
	private KaisckActivity activity;

	NavToPageIAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens pageI.
		activity.openActivity(activity.wodscPage);
	}
}
