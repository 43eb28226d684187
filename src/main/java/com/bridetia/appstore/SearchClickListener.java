/*
 * On each action, the activity given at construction opens the page held in its searchActivity
 * field; nothing else happens.
 */
package com.bridetia.appstore;

/**
 * Opens the search page.
 */
final class SearchClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    SearchClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.searchActivity);
    }
}
