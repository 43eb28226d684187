/*
 * Closes the YingyxqActivity it was built with by calling finish on each action.
 */
package com.bridetia.appstore;

final class CloseYingyxqListener implements ActionListener {
    private YingyxqActivity activity;

    CloseYingyxqListener(YingyxqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
