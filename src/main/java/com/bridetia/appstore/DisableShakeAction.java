/*
 * Switches shake detection off whenever the search screen pauses. ApplyShakeSettingAction decides
 * again at the next resume.
 */
package com.bridetia.appstore;

final class DisableShakeAction implements PauseListener {

    private SousyyActivity activity;

    DisableShakeAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaused() {
        activity.shakeDetector.active = false;
    }

}
