package com.bridetia.appstore;

/**
 * Opens the settings page from the load-timeout hint.
 */
final class LoadTimeoutClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    LoadTimeoutClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.settingsActivity);
    }
}
