/*
 * On each tick, writes the current time as 24-hour hours and minutes, such as 14:05, into
 * Xiaogjsy_bfActivity's clock.
 */
package com.bridetia.appstore;

final class PlaybackClockTickUpdater implements TickCallback {

    private Xiaogjsy_bfActivity activity;

    PlaybackClockTickUpdater(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }

}
