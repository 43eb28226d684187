/*
 * Reacts only to gesture type 5. It finishes the screen if 存在缓存 is already true; otherwise it
 * shows a toast that leaving is blocked during loading.
 */
package com.bridetia.appstore;

final class LoadingKeyHandler implements GestureListener {

    private Yingyxq_jtActivity activity;

    LoadingKeyHandler(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final void onGesture(int gestureType) {
        if (gestureType == 5) {
            if (activity.存在缓存) {
                activity.finish();
            } else {
                activity.showToast("加载过程中不可退出");
            }
        }
    }
}
