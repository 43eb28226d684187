/*
 * On each timer tick, writes the current time as 24-hour "HH:mm" into YonghxyActivity's clockView.
 */
package com.bridetia.appstore;

final class UserClockTickHandler implements TickCallback {

    private YonghxyActivity activity;

    UserClockTickHandler(YonghxyActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        activity.clockView.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
