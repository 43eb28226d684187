package com.bridetia.appstore;

/**
 * Clock of Shez_HKMIggActivity: refreshes timeText as HH:mm on each tick.
 */
final class AdSettingsTimerListener implements TickCallback {
    private Shez_HKMIggActivity activity;

    AdSettingsTimerListener(Shez_HKMIggActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // Refreshes the clock label as hours and minutes on each timer tick.
        activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
    }
}
