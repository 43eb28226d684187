/*
 * Ends SousyyActivity through finish() whenever the action it is bound to fires.
 */
package com.bridetia.appstore;

final class FinishSearchActivityAction implements ActionListener {

    private SousyyActivity activity;

    FinishSearchActivityAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }

}
