/*
 * On each tick, writes the current time as 24-hour HH:mm into the player's clock text.
 */
package com.bridetia.appstore;

final class ClockRefresher implements TickCallback {
    private Xiaogjyy_bfqActivity activity;
	ClockRefresher(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onTick() {
        activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
