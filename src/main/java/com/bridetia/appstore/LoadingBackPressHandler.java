/*
 * Filters keys while content loads. Back closes the screen only once 存在缓存 is true
 * (StartLoadingAction sets it); before that, a refusal toast appears.
 */
package com.bridetia.appstore;

import android.view.KeyEvent;

final class LoadingBackPressHandler implements KeyFilterCallback {

    private Yingyxq_jtActivity activity;

    LoadingBackPressHandler(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final boolean onKeyPressed(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activity.存在缓存) {
                activity.finish();
            } else {
                activity.showToast("加载过程中不可退出");
            }
        }

        // True is returned for every key code, not only Back.
        return true;
    }
}
