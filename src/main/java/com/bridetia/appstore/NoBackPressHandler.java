/*
 * Keeps the download screen open. Back only shows a refusal toast, and true is returned for every
 * key code, not only Back.
 */
package com.bridetia.appstore;

import android.view.KeyEvent;

final class NoBackPressHandler implements KeyFilterCallback {

    private YingyxzActivity activity;

    NoBackPressHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final boolean onKeyPressed(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.showToast("当前阶段不可返回");
        }

        return true;
    }
}
