/*
 * Click action that calls exitApp on its GengxtxActivity.
 */
package com.bridetia.appstore;

final class GengxtxSecondaryAction implements ActionListener {
    private GengxtxActivity activity;

    GengxtxSecondaryAction(GengxtxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.exitApp();
    }
}
