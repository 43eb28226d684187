package com.bridetia.appstore;

/**
 * Opens the about page.
 */
final class AboutClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    AboutClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.aboutActivity);
    }
}
