/*
 * Opens activity.yingyxqEwmActivity with a fixed web page link that differs from
 * OpenFaqPageAction's, leaving the current screen unfinished.
 */
package com.bridetia.appstore;

final class OpenPurchaseGuideAction implements ActionListener {

    private ZansewmActivity activity;

    OpenPurchaseGuideAction(ZansewmActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.openActivityWithParam(activity.yingyxqEwmActivity, "https://vendor.example/?page_id=592");
    }
}
