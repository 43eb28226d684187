/*
 * Finishes the YonghxyActivity when this second action fires, with no other work done.
 */
package com.bridetia.appstore;

final class UserDismissAction implements ActionListener {

    private YonghxyActivity activity;

    UserDismissAction(YonghxyActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
