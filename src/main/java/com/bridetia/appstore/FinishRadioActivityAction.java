/*
 * Ends Xiaogjsy_xzActivity through finish() whenever the action it is bound to fires.
 */
package com.bridetia.appstore;

final class FinishRadioActivityAction implements ActionListener {

    private Xiaogjsy_xzActivity activity;

    FinishRadioActivityAction(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }

}
