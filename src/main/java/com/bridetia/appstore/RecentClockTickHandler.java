package com.bridetia.appstore;

final class RecentClockTickHandler implements TickListener {

    private ZuijsjActivity activity;

    RecentClockTickHandler(ZuijsjActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        activity.clockView.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
