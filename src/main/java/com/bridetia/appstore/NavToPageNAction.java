package com.bridetia.appstore;

final class NavToPageNAction implements ActionListener {
	private KaisckActivity activity;

	NavToPageNAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens pageN.
		activity.openActivity(activity.guanyPage);
	}
}
