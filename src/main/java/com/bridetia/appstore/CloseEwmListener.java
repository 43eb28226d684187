/*
 * Closes the Yingyxq_ewmActivity it was built with by calling finish on each action.
 */
package com.bridetia.appstore;

final class CloseEwmListener implements ActionListener {
    private Yingyxq_ewmActivity activity;

    CloseEwmListener(Yingyxq_ewmActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
