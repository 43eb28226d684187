/*
 * On each timer tick, writes the current time as 24-hour "HH:mm" into ZhuckActivity's clockText.
 */
package com.bridetia.appstore;

final class RegisterClockTickHandler implements TickCallback {

    private ZhuckActivity activity;

    RegisterClockTickHandler(ZhuckActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
