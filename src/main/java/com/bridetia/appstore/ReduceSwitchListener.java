package com.bridetia.appstore;

/**
 * Turns "fewer pop-up ads" on.
 */
final class ReduceSwitchListener implements RadioCheckedListener {
    @Override
    public final void onChecked() {
        // Same key as ReduceSwitchOffListener, which stores false; a different spelling would
        // store a separate flag.
        AppUtils.putBoolean("减少弹出式广告", true);
    }
}
