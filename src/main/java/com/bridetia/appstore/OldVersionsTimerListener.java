package com.bridetia.appstore;

/** Clock of LisbbActivity: writes HH:mm into timeText on each tick. */
final class OldVersionsTimerListener implements TickCallback {

    private LisbbActivity activity;

    OldVersionsTimerListener(LisbbActivity a) {
        this.activity = a;
    }

    @Override
    public final void onTick() {
        // 24-hour HH:mm; ticks within one minute write the same text.
        activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
