package com.bridetia.appstore;

/**
 * Offline notice tap: rebuilds the page, whose initViews sends the config request again.
 */
final class HomeClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    HomeClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Runs the whole page setup again rather than retrying only the request.
        activity.recreate();
    }
}
