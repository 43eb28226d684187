/*
 * Action handler that asks the ShuanglksckActivity given at construction to open the page held in
 * its settingsActivity field.
 */
package com.bridetia.appstore;

final class SettingsClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    SettingsClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.settingsActivity);
    }
}
