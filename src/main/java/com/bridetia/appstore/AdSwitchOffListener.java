package com.bridetia.appstore;

/**
 * Turns the loading-page ad off.
 */
final class AdSwitchOffListener implements UncheckedListener {
    @Override
    public final void onUnchecked() {
        AppUtils.putBoolean("允许加载时广告", false);
    }
}
