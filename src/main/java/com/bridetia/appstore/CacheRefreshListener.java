package com.bridetia.appstore;

/**
 * Title tap on the double-column home page; despite the name, this exits the app.
 */
final class CacheRefreshListener implements ActionListener {
    private ShuanglksckActivity activity;

    CacheRefreshListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.exitApp();
    }
}
