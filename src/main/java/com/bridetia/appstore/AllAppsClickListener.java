package com.bridetia.appstore;

/**
 * Opens the all-apps page.
 */
final class AllAppsClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    AllAppsClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.allAppsActivity);
    }
}
