/*
 * Finishes the ZansewmActivity when its action fires, with no other work done.
 */
package com.bridetia.appstore;

final class ZansewmCloseAction implements ActionListener {

    private ZansewmActivity activity;

    ZansewmCloseAction(ZansewmActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
