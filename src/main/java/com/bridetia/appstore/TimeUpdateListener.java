/*
 * On each tick, writes the current time as 24-hour HH:mm to the page's clock label.
 */
package com.bridetia.appstore;

final class TimeUpdateListener implements TickCallback {
    private Yaoyy_sqbcActivity activity;

    TimeUpdateListener(Yaoyy_sqbcActivity a) {
        activity = a;
    }

    @Override
    public final void onTick() {
        activity.clockLabel.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
