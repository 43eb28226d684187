/*
 * On each timer tick, writes the current time as 24-hour "HH:mm" into ZansewmActivity's clock2
 * view.
 */
package com.bridetia.appstore;

final class ZansewmClockTickHandler implements TickCallback {

    private ZansewmActivity activity;

    ZansewmClockTickHandler(ZansewmActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        activity.clock2.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
