package com.bridetia.appstore;

/**
 * Closes the favourites screen when its back action fires.
 */
final class FinishSettingsActivityAction implements ActionListener {

    private WodscActivity activity;

    FinishSettingsActivityAction(WodscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }

}
