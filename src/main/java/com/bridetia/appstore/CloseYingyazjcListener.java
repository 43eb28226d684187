/*
 * Closes the YingyazjcActivity it was built with by calling finish each time the action fires.
 */
package com.bridetia.appstore;

final class CloseYingyazjcListener implements ActionListener {
    private YingyazjcActivity activity;

    CloseYingyazjcListener(YingyazjcActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
