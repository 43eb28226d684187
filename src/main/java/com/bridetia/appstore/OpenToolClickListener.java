package com.bridetia.appstore;

/**
 * Opens the tools page from the failure panel ("打开小工具").
 */
final class OpenToolClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    OpenToolClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Opens the activity's toolsActivity without a param; this listener keeps no other state.
        activity.openActivity(activity.toolsActivity);
    }
}
