/*
 * On each timer tick, writes the current time as 24-hour "HH:mm" into YinszcActivity's 时钟100 view.
 */
package com.bridetia.appstore;

final class SettingsClockTickHandler implements TickCallback {

    private YinszcActivity activity;

    SettingsClockTickHandler(YinszcActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        activity.时钟100.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
