package com.bridetia.appstore;

/**
 * Turns "fewer pop-up ads" off.
 */
final class ReduceSwitchOffListener implements UncheckedListener {
    @Override
    public final void onUnchecked() {
        // Same key as ReduceSwitchListener, which stores true; the two must stay identical.
        AppUtils.putBoolean("减少弹出式广告", false);
    }
}
