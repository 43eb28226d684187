package com.bridetia.appstore;

final class RecentClockTickHandler implements TickCallback {

    private ZuijsjActivity activity;

    RecentClockTickHandler(ZuijsjActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        activity.clock2.setText2(AppUtils.formatCurrentDate("HH:mm"));
    }
}
