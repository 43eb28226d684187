/*
 * Closes the loading screen only after StartLoadingAction has set 存在缓存 true. Before that, it shows
 * a refusal toast.
 */
package com.bridetia.appstore;

final class LoadingExitGuard implements ActionListener {

    private Yingyxq_jtActivity activity;

    LoadingExitGuard(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        if (activity.存在缓存) {
            activity.finish();
        } else {
            activity.showToast("加载过程中不可退出");
        }
    }
}
