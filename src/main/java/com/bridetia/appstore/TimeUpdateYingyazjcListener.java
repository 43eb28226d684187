/*
 * On each tick, writes the current time as 24-hour HH:mm to the YingyazjcActivity clock label.
 */
package com.bridetia.appstore;

final class TimeUpdateYingyazjcListener implements TickCallback {
    private YingyazjcActivity activity;

    TimeUpdateYingyazjcListener(YingyazjcActivity a) {
        activity = a;
    }

    @Override
    public final void onTick() {
        activity.clockLabel.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
