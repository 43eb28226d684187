package com.bridetia.appstore;

/** Tap on the install tip of Yingyxq_lsbbActivity: opens the install tutorial. */
final class HistoryItemListener implements ActionListener {
    private Yingyxq_lsbbActivity activity;

    HistoryItemListener(Yingyxq_lsbbActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // Opens installGuideActivity; unlike a long press, the tip stays visible.
        activity.openActivity(activity.installGuideActivity);
    }
}
