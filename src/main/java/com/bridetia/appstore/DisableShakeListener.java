/*
 * Stores false under the shake setting key when its option is unchecked.
 */
package com.bridetia.appstore;

final class DisableShakeListener implements UncheckedListener {
    @Override
    public final void onUnchecked() {
        AppUtils.putBoolean("开启摇一摇", false);
    }
}
