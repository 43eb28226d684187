/*
 * Opens activity.应用二维码 with a fixed web page link as its parameter, then finishes the current
 * Yingyxq_gdActivity screen.
 */
package com.bridetia.appstore;

final class OpenHelpPageHandler implements ActionListener {

    private Yingyxq_gdActivity activity;

    OpenHelpPageHandler(Yingyxq_gdActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.openActivityWithParam(activity.应用二维码,
                "https://vendor.example/?page_id=123");
        activity.finish();
    }
}
