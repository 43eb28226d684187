/*
 * Finishes the ZuijsjActivity when its action fires, with no other work done.
 */
package com.bridetia.appstore;

final class RecentCloseAction implements ActionListener {

    private ZuijsjActivity activity;

    RecentCloseAction(ZuijsjActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
