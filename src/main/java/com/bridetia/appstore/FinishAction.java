/*
 * Closes the activity and stops both of its timers so that no tick callback runs after finishing.
 */
package com.bridetia.appstore;

final class FinishAction implements ActionListener {
	private LajqlActivity activity;

	FinishAction(LajqlActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		activity.finish();
		activity.timer.setInterval(0);
		activity.cleanTimer.setInterval(0);
	}
}
