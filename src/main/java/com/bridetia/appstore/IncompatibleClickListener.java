/*
 * Action handler that calls finish() on the owning Shez_dcsqazActivity and, unlike the authorize
 * action, stores nothing first.
 */
package com.bridetia.appstore;

/**
 * Title tap: closes the incompatible-app page.
 */
final class IncompatibleClickListener implements ActionListener {
    private Shez_dcsqazActivity activity;

    IncompatibleClickListener(Shez_dcsqazActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
