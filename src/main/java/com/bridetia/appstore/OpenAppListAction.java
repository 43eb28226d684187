/*
 * Click handler that resets the new-apps badge to the timer icon and stores the current total, so
 * the next load's comparison finds no change, then opens zuijsjPage.
 */
package com.bridetia.appstore;

final class OpenAppListAction implements ActionListener {
	private KaisckActivity activity;

	OpenAppListAction(KaisckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		activity.newBadgeIcon.loadImage("Icons/timer_512x512.png");
		AppUtils.putString("应用数", activity.jsonParser.getString("总数"));
		activity.openActivity(activity.zuijsjPage);
	}
}
