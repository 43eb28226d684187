/*
 * Finishes the GGoodAppsActivity when its action fires, closing that screen with no other work.
 */
package com.bridetia.appstore;

final class GoodAppsCloseAction implements ActionListener {

    private GGoodAppsActivity activity;

    GoodAppsCloseAction(GGoodAppsActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
