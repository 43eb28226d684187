package com.bridetia.appstore;

/**
 * Clock of Shez_yylbActivity: refreshes timeText as HH:mm on each tick.
 */
final class ShezYylbTimerListener implements TickCallback {
    private Shez_yylbActivity activity;

    ShezYylbTimerListener(Shez_yylbActivity activity) {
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
