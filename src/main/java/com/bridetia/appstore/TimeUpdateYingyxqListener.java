package com.bridetia.appstore;

final class TimeUpdateYingyxqListener implements TickCallback {
    private YingyxqActivity activity;

    TimeUpdateYingyxqListener(YingyxqActivity a) {
        activity = a;
    }

    @Override
    public final void onTick() {
        // Each tick writes the current time in "HH:mm" to the ticker.
        activity.ticker.setText2(AppUtils.formatCurrentDate("HH:mm"));
    }
}
