package com.bridetia.appstore;

/** Long press on the install tip of Yingyxq_lsbbActivity: hides it and stores 显示安装教程提示 = false. */
final class HistoryLongPressListener implements LongPressListener {
    private Yingyxq_lsbbActivity activity;

    HistoryLongPressListener(Yingyxq_lsbbActivity a) {
        activity = a;
    }

    @Override
    public final void onLongPress() {
        // Stored before hiding, so the choice outlives this page instance and not only this view.
        AppUtils.putBoolean("显示安装教程提示", false);
        activity.installTipText.setVisible(false);
    }
}
