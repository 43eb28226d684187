/*
 * Finishes the ZhuckActivity when its action fires, with no other work done.
 */
package com.bridetia.appstore;

final class RegisterCloseAction implements ActionListener {

    private ZhuckActivity activity;

    RegisterCloseAction(ZhuckActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
