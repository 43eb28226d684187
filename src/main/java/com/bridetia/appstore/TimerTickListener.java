package com.bridetia.appstore;

/** Clock of Yingyxq_lsbbActivity: writes HH:mm into timeText on each tick. */
final class TimerTickListener implements TickCallback {
    private Yingyxq_lsbbActivity activity;

    TimerTickListener(Yingyxq_lsbbActivity a) {
        activity = a;
    }

    @Override
    public final void onTick() {
        // Only hours and minutes are shown, so most ticks repeat the text.
        activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
