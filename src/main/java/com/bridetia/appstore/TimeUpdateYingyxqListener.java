package com.bridetia.appstore;

final class TimeUpdateYingyxqListener implements TickCallback {
    private YingyxqActivity activity;

    TimeUpdateYingyxqListener(YingyxqActivity a) {
        activity = a;
    }

    @Override
    public final void onTick() {
        // Each tick writes the current time in "HH:mm" to the clock label.
        activity.clockLabel.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
