/*
 * Action handler that asks the owning ShuanglksckActivity to open the target held in its
 * faultToolsActivity field.
 */
package com.bridetia.appstore;

/**
 * Opens the connection test page (GuzxfsyActivity).
 */
final class NetworkDiagClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    NetworkDiagClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.faultToolsActivity);
    }
}
