/*
 * Opens sousjgPage with a fixed category word as its parameter. The sibling category actions do
 * the same with other words.
 */
package com.bridetia.appstore;

final class OpenTravelCategoryAction implements ActionListener {

    private SousyyActivity activity;

    OpenTravelCategoryAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivityWithParam(activity.sousjgPage, "出行");
    }

}
