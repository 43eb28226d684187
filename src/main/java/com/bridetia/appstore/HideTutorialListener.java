/*
 * On long press, stores false under the install-tutorial tip key and hides the tip label, so the
 * dismissal is kept in prefs.
 */
package com.bridetia.appstore;

final class HideTutorialListener implements LongPressListener {
    private YingyxqActivity activity;

    HideTutorialListener(YingyxqActivity a) {
        activity = a;
    }

    @Override
    public final void onLongPress() {
        AppUtils.putBoolean("显示安装教程提示", false);
        activity.installTipLabel.setVisible(false);
    }
}
