/*
 * On a shake, records that the shake feature has been tried, turns detection off and opens
 * shouqbcPage.
 */
package com.bridetia.appstore;

final class EnableShakeConfirmAction implements ShakeListener {

    private SousyyActivity activity;

    EnableShakeConfirmAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShake() {
        // Setting this flag makes ShakeTutorialAction skip its first-use dialog on later taps.
        AppUtils.putBoolean("体验摇一摇", true);
        // Detection stays off until ApplyShakeSettingAction turns it back on at the next resume.
        activity.shakeDetector.active = false;
        activity.openActivity(activity.shouqbcPage);
    }

}
