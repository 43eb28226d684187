package com.bridetia.appstore;

final class NavToPageLAction implements ActionListener {
	private KaisckActivity activity;

	NavToPageLAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// Opens pageL.
		activity.openActivity(activity.neirtgxqyPage);
	}
}
