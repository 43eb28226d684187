package com.bridetia.appstore;

/**
 * Clock of Shez_kpzdjrActivity: refreshes timeText as HH:mm on each tick.
 */
final class StartupTimerListener implements TickCallback {
    private Shez_kpzdjrActivity activity;

    StartupTimerListener(Shez_kpzdjrActivity activity) {
        this.activity = activity;
    }

    /**
     * Only hours and minutes are shown, so most ticks write the same text again.
     */
    @Override
    public final void onTick() {
        // Refreshes the clock label as hours and minutes on each timer tick.
        activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
