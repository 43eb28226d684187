package com.bridetia.appstore;

/** "←版本详情" of Yingyxq_lsbbActivity: closes the page. */
final class BackClickListener implements ActionListener {
    private Yingyxq_lsbbActivity activity;

    BackClickListener(Yingyxq_lsbbActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
