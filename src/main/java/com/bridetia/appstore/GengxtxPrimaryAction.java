/*
 * Click action that asks its GengxtxActivity to open the page held in settingsPage.
 */
package com.bridetia.appstore;

final class GengxtxPrimaryAction implements ActionListener {
    private GengxtxActivity activity;

    GengxtxPrimaryAction(GengxtxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.settingsPage);
    }
}
