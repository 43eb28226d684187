package com.bridetia.appstore;

/**
 * Turns the loading-page ad on.
 */
final class AdSwitchListener implements RadioCheckedListener {
    @Override
    public final void onChecked() {
        AppUtils.putBoolean("允许加载时广告", true);
    }
}
