/*
 * Stores true under the shake setting key when its option is checked.
 */
package com.bridetia.appstore;

final class EnableShakeListener implements RadioCheckedListener {
    @Override
    public final void onChecked() {
        AppUtils.putBoolean("开启摇一摇", true);
    }
}
