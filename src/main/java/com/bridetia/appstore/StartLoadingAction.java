/*
 * When loading completes, sets 存在缓存 true so the exit handlers allow leaving. It then hides 加载动画4
 * and loads the cached image into 图片5.
 */
package com.bridetia.appstore;

final class StartLoadingAction implements VoidCallback {

    private Yingyxq_jtActivity activity;

    StartLoadingAction(Yingyxq_jtActivity a) {
        this.activity = a;
    }

    @Override
    public final void onComplete() {
        activity.存在缓存 = true;
        activity.加载动画4.setVisible(false);
        activity.图片5.loadImage(AppConstants.externalDir + "/BrideTia/appstore/cache/" + activity.json.getString("n" + AppUtils.getStringOrEmpty("选择项目")));
    }
}
