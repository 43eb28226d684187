/*
 * On each tick, writes the current time in 24-hour "HH:mm" form, such as 09:30, into
 * TaiwzqActivity's time view.
 */
package com.bridetia.appstore;

final class ToolsClockTickUpdater implements TickCallback {

    private TaiwzqActivity activity;

    ToolsClockTickUpdater(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText(AppUtils.formatCurrentDate("HH:mm"));
    }

}
