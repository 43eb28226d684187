/*
 * Ends Xiaogjsy_bfActivity through finish() whenever the action it is bound to fires.
 */
package com.bridetia.appstore;

final class FinishPlaybackActivityAction implements ActionListener {

    private Xiaogjsy_bfActivity activity;

    FinishPlaybackActivityAction(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }

}
