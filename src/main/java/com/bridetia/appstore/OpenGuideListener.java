/*
 * Opens the page held in the activity's guideActivity field when the action fires.
 */
package com.bridetia.appstore;

final class OpenGuideListener implements ActionListener {
    private YingyxqActivity activity;

    OpenGuideListener(YingyxqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.guideActivity);
    }
}
