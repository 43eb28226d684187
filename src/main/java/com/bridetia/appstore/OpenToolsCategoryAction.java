/*
 * Opens sousjgPage with a fixed category word as its parameter. The sibling category actions do
 * the same with other words.
 */
package com.bridetia.appstore;

final class OpenToolsCategoryAction implements ActionListener {

    private SousyyActivity activity;

    OpenToolsCategoryAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivityWithParam(activity.sousjgPage, "工具");
    }

}
