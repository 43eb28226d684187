/*
 * Ends TaiwzqActivity through finish() whenever the action it is bound to fires.
 */
package com.bridetia.appstore;

final class FinishToolsActivityAction implements ActionListener {

    private TaiwzqActivity activity;

    FinishToolsActivityAction(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }

}
