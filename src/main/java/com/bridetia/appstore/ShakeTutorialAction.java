/*
 * Opens shouqbcPage, with one exception. The first time on a device with a shake sensor, it only
 * marks the feature as tried and shows an introduction dialog.
 */
package com.bridetia.appstore;

final class ShakeTutorialAction implements ActionListener {

    private SousyyActivity activity;

    ShakeTutorialAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        if (activity.shakeDetector.hasSensor()) {
            // EnableShakeConfirmAction sets the same flag, so after a shake has opened the page
            // this dialog does not appear.
            if (!AppUtils.getBooleanPref("体验摇一摇", false)) {
                AppUtils.putBoolean("体验摇一摇", true);
                activity.showMessageDialog("首次使用功能介绍",
                        "不知道搜什么？点击\"手气不错\"看看能找到什么好东西！另外，在搜索页面摇一摇，也能进入此功能哦！快去试试吧！");
            } else {
                activity.openActivity(activity.shouqbcPage);
            }
        } else {
            // Without a sensor, the introduction is skipped entirely.
            activity.openActivity(activity.shouqbcPage);
        }
    }

}
