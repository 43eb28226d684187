package com.bridetia.appstore;

/**
 * Rebuilds the favourites screen once after returning from a favorite's detail page.
 */
final class RecreateIfFlaggedAction implements ResumeListener {

    private WodscActivity activity;

    RecreateIfFlaggedAction(WodscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResumed() {
        if (activity.recreateOnResume) {
            activity.recreate();
            // Cleared so later resumes do not rebuild again.
            activity.recreateOnResume = false;
        }
    }

}
