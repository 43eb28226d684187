/*
 * Key filter for XiazcwActivity that returns true for every key code; on the back key it also
 * shows a toast saying going back isn't allowed now.
 */
package com.bridetia.appstore;

import android.view.KeyEvent;

final class BackKeyBlocker implements KeyFilterCallback {
    private XiazcwActivity activity;

    BackKeyBlocker(XiazcwActivity a) {
        activity = a;
    }

    @Override
    public final boolean onKeyPressed(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.showToast("当前阶段不可返回");
        }
        return true;
    }
}
