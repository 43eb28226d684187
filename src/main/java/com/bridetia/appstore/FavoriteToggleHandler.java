/*
 * Toggles a favorite mark for the selected item under the preference key "收藏_" plus the selection,
 * then shows a toast and finishes.
 */
package com.bridetia.appstore;

final class FavoriteToggleHandler implements ActionListener {

    private Yingyxq_gdActivity activity;

    FavoriteToggleHandler(Yingyxq_gdActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        // Only the key's presence is tested, not its stored boolean, so any stored value counts as
        // already favorited.
        if (!AppUtils.hasPref("收藏_" + AppUtils.getStringOrEmpty("选择项目"))) {
            AppUtils.putBoolean("收藏_" + AppUtils.getStringOrEmpty("选择项目"), true);
            activity.showToast("已收藏");
            activity.finish();
        } else {
            AppUtils.removePref("收藏_" + AppUtils.getStringOrEmpty("选择项目"));
            activity.showToast("已移除收藏");
            activity.finish();
        }
    }
}
