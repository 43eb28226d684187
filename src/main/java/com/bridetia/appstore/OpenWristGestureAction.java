/*
 * Opens sousjgPage from TaiwzqActivity with a fixed search word as its parameter.
 */
package com.bridetia.appstore;

final class OpenWristGestureAction implements ActionListener {

    private TaiwzqActivity activity;

    OpenWristGestureAction(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivityWithParam(activity.sousjgPage, "抬腕");
    }

}
