/*
 * Closes the Yingyxq_gdActivity it was built with by calling finish on each action.
 */
package com.bridetia.appstore;

final class CloseGdListener implements ActionListener {
    private Yingyxq_gdActivity activity;

    CloseGdListener(Yingyxq_gdActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
