/*
 * On each action, asks the held activity to open whatever page its promoActivity field holds.
 */
package com.bridetia.appstore;

/**
 * Opens the promotion detail page.
 */
final class PromoClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    PromoClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.promoActivity);
    }
}
