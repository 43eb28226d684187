/*
 * On each timer tick, writes the current time as 24-hour "HH:mm" into the activity's clockText
 * view.
 */
package com.bridetia.appstore;

final class ClockTickHandler implements TickCallback {

    private GGoodAppsActivity activity;

    ClockTickHandler(GGoodAppsActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
