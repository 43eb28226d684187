/*
 * On each timer tick, writes the current time as 24-hour "HH:mm" into ZuijsjActivity's clockText.
 */
package com.bridetia.appstore;

final class RecentClockTickHandler implements TickCallback {

    private ZuijsjActivity activity;

    RecentClockTickHandler(ZuijsjActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
