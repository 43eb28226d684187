/*
 * Opens the page held in the activity's moreOptionsActivity field each time the action fires.
 */
package com.bridetia.appstore;

final class OpenGalleryListener implements ActionListener {
    private YingyxqActivity activity;

    OpenGalleryListener(YingyxqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.moreOptionsActivity);
    }
}
