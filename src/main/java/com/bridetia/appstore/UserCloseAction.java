/*
 * Finishes the YonghxyActivity when its action fires, with no other work done.
 */
package com.bridetia.appstore;

final class UserCloseAction implements ActionListener {

    private YonghxyActivity activity;

    UserCloseAction(YonghxyActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
