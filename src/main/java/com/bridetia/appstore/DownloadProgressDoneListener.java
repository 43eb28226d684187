package com.bridetia.appstore;

import android.view.KeyEvent;

/** Keys on LisyyxzActivity: back (4) is blocked with a toast; other keys pass on. */
final class DownloadProgressDoneListener implements KeyFilterCallback {

    private LisyyxzActivity activity;

    DownloadProgressDoneListener(LisyyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final boolean onKeyPressed(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.showToast("当前阶段不可返回");
            return true;
        }
        return false;
    }
}
