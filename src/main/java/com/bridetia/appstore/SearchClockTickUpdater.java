/*
 * On each tick, writes the current time in 24-hour "HH:mm" form, such as 21:03, into
 * SousyyActivity's time view.
 */
package com.bridetia.appstore;

final class SearchClockTickUpdater implements TickCallback {

    private SousyyActivity activity;

    SearchClockTickUpdater(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText(AppUtils.formatCurrentDate("HH:mm"));
    }

}
