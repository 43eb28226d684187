package com.bridetia.appstore;

final class NavToPageHAction implements ActionListener {
	private KaisckActivity activity;

	NavToPageHAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens pageH.
		activity.openActivity(activity.sousyyPage);
	}
}
