/*
 * Closes the Xiaogjyy_ylkzActivity it was built with by calling finish on each action.
 */
package com.bridetia.appstore;

final class CloseYlkzListener implements ActionListener {
    private Xiaogjyy_ylkzActivity activity;

    CloseYlkzListener(Xiaogjyy_ylkzActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
