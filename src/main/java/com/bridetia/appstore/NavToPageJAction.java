package com.bridetia.appstore;

final class NavToPageJAction implements ActionListener {
	private KaisckActivity activity;

	NavToPageJAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens pageJ.
		activity.openActivity(activity.gGoodAppsPage);
	}
}
