/*
 * On the download screen, gesture type 5 only shows a toast refusing to go back, and the screen
 * stays open.
 */
package com.bridetia.appstore;

final class NoBackKeyHandler implements GestureListener {

    private YingyxzActivity activity;

    NoBackKeyHandler(YingyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onGesture(int gestureType) {
        if (gestureType == 5) {
            activity.showToast("当前阶段不可返回");
        }
    }
}
