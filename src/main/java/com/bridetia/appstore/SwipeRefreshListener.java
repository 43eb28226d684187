package com.bridetia.appstore;

/**
 * Resume hook of the double-column home page: re-applies the home section switches.
 */
final class SwipeRefreshListener implements ResumeListener {
    private ShuanglksckActivity activity;

    SwipeRefreshListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResumed() {
        // Runs on every resume, so switch changes made on another page apply on return.
        activity.refreshHomeSections();
    }
}
