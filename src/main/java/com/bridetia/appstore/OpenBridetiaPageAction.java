/*
 * Opens ewmPage from SousjgActivity and passes it a fixed web address as its parameter.
 */
package com.bridetia.appstore;

final class OpenBridetiaPageAction implements ActionListener {

    private SousjgActivity activity;

    OpenBridetiaPageAction(SousjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivityWithParam(activity.ewmPage, "https://appstore.example/?p=151");
    }

}
