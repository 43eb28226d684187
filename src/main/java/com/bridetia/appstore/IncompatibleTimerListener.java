package com.bridetia.appstore;

/**
 * Clock of Shez_dcsqazActivity: refreshes timeText as HH:mm on each tick.
 */
final class IncompatibleTimerListener implements TickCallback {
    private Shez_dcsqazActivity activity;

    IncompatibleTimerListener(Shez_dcsqazActivity activity) {
        this.activity = activity;
    }

    /**
     * HH:mm is 24-hour time; the label changes at most once a minute, however often the timer
     * ticks.
     */
    @Override
    public final void onTick() {
        // Refreshes the clock label as hours and minutes on each timer tick.
        activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
