/*
 * On each resume, turns shake detection on or off from the saved setting. The setting defaults to
 * on when it has never been saved.
 */
package com.bridetia.appstore;

final class ApplyShakeSettingAction implements ResumeListener {

    private SousyyActivity activity;

    ApplyShakeSettingAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResumed() {
        if (AppUtils.getBooleanPref("开启摇一摇", true)) {
            // With the setting on but no shake sensor, active is left as it was.
            if (activity.shakeDetector.hasSensor()) {
                activity.shakeDetector.active = true;
            }
        } else {
            activity.shakeDetector.active = false;
        }
    }

}
