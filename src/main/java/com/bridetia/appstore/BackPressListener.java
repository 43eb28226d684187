package com.bridetia.appstore;

/**
 * Load-wait ticker of the double-column home page: offers the help buttons on the 17th tick.
 */
final class BackPressListener implements TickCallback {
    private ShuanglksckActivity activity;

    BackPressListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (activity.loadWaitTicks <= 15) {
            activity.loadWaitTicks += 1;
            activity.loadTimeoutHint.setVisible(false);
            activity.networkDiagnoseButton.setVisible(false);
        } else {
            activity.loadWaitTimer.setInterval(0);
            activity.loadWaitTicks = 0;
            activity.loadTimeoutHint.setVisible(true);
            activity.networkDiagnoseButton.setVisible(true);
        }
    }
}
