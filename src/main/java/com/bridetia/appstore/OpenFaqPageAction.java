/*
 * Opens activity.yingyxqEwmActivity with a fixed web page link as its parameter, leaving
 * ZansewmActivity unfinished.
 */
package com.bridetia.appstore;

final class OpenFaqPageAction implements ActionListener {

    private ZansewmActivity activity;

    OpenFaqPageAction(ZansewmActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.openActivityWithParam(activity.yingyxqEwmActivity, "https://vendor.example/?p=90");
    }
}
