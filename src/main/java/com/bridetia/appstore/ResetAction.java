/*
 * When the activity is destroyed, stops both the scan timer and the clean timer so neither keeps
 * ticking.
 */
package com.bridetia.appstore;

final class ResetAction implements DestroyListener {
	private LajqlActivity activity;

	ResetAction(LajqlActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDestroyed() {
		activity.timer.setInterval(0);
		activity.cleanTimer.setInterval(0);
	}
}
