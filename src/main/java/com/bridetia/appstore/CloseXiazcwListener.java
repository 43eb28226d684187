/*
 * Closes the XiazcwActivity it was built with by calling finish on each action.
 */
package com.bridetia.appstore;

final class CloseXiazcwListener implements ActionListener {
    private XiazcwActivity activity;

    CloseXiazcwListener(XiazcwActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
