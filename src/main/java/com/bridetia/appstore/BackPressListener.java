package com.bridetia.appstore;

/**
 * Load-wait ticker of the double-column home page (the timer field is named prefs): offers the help buttons on the 17th tick.
 */
final class BackPressListener implements TickCallback {
    private ShuanglksckActivity activity;

    BackPressListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (activity.startupState <= 15) {
            activity.startupState += 1;
            activity.loadTimeoutHint.setVisible(false);
            activity.networkDiagnoseButton.setVisible(false);
        } else {
            activity.prefs.setInterval(0);
            activity.startupState = 0;
            activity.loadTimeoutHint.setVisible(true);
            activity.networkDiagnoseButton.setVisible(true);
        }
    }
}
