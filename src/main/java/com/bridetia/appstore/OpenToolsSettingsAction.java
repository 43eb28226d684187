/*
 * Opens xiaogjsyPage from TaiwzqActivity without passing any parameter.
 */
package com.bridetia.appstore;

final class OpenToolsSettingsAction implements ActionListener {

    private TaiwzqActivity activity;

    OpenToolsSettingsAction(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.xiaogjsyPage);
    }

}
