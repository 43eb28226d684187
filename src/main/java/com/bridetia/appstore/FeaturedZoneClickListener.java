/*
 * Action handler that asks the owning ShuanglksckActivity to open its toolsActivity target, the
 * same target OpenToolClickListener uses.
 */
package com.bridetia.appstore;

/**
 * Opens the tools page ("小工具").
 */
final class FeaturedZoneClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    FeaturedZoneClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.toolsActivity);
    }
}
