/*
 * On each tick, sets the list screen's clock text to the current HH:mm time. Any exception is
 * shown as a toast rather than thrown to the timer.
 */
package com.bridetia.appstore;

final class ClockTickListener implements TickCallback {
    private Xiaogjyy_bflbActivity activity;
	ClockTickListener(Xiaogjyy_bflbActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onTick() {
        try {
            activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
        } catch (Exception e) {
            activity.showToast("时钟出错：" + e);
        }
    }
}
