/*
 * Shows a fixed dialog listing what the search accepts: app name, description, version, category
 * and developer.
 */
package com.bridetia.appstore;

final class ShowSearchHelpAction implements ActionListener {

    private SousyyActivity activity;

    ShowSearchHelpAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.showMessageDialog("我可以搜索什么", "支持搜索应用名、应用描述、版本号、分类、开发者");
    }

}
