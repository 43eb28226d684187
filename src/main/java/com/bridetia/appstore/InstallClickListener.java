package com.bridetia.appstore;

/** Tap on the release notes of Yingyxq_lsbbActivity: lifts the 3-line limit to show the full text. */
final class InstallClickListener implements ActionListener {
    private Yingyxq_lsbbActivity activity;

    InstallClickListener(Yingyxq_lsbbActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // 99999 acts as no limit; this listener never clips the text back to three lines.
        activity.historyVersionText.setMaxLines(99999);
    }
}
