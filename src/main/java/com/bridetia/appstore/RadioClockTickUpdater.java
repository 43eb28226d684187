/*
 * On each tick, writes the current time in 24-hour "HH:mm" form, such as 07:45, into
 * Xiaogjsy_xzActivity's clock.
 */
package com.bridetia.appstore;

final class RadioClockTickUpdater implements TickCallback {

    private Xiaogjsy_xzActivity activity;

    RadioClockTickUpdater(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }

}
