/*
 * Tap handler that passes the owning page's favoritesActivity target to that page's own
 * openActivity call.
 */
package com.bridetia.appstore;

/**
 * Opens the favourites page.
 */
final class FavoritesClickListener implements ActionListener {
    /**
     * Supplies both the target and the navigation call.
     */
    private ShuanglksckActivity activity;

    FavoritesClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.favoritesActivity);
    }
}
