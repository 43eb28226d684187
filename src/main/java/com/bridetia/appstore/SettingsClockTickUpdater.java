package com.bridetia.appstore;

/**
 * Refreshes the favourites screen clock on each tick, as hours:minutes.
 */
final class SettingsClockTickUpdater implements TickCallback {

    private WodscActivity activity;

    SettingsClockTickUpdater(WodscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText(AppUtils.formatCurrentDate("HH:mm"));
    }

}
