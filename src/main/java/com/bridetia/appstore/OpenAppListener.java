/*
 * Opens the page held in the activity's installGuideActivity field when the action fires.
 */
package com.bridetia.appstore;

final class OpenAppListener implements ActionListener {
    private XiazwcActivity activity;

    OpenAppListener(XiazwcActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.installGuideActivity);
    }
}
