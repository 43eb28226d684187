package com.bridetia.appstore;

/**
 * "下载更新" action of GengxtxActivity: opens the search page for the store itself.
 */
final class GengxtxDownloadClickListener implements ActionListener {
    private GengxtxActivity activity;

    GengxtxDownloadClickListener(GengxtxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // The fixed name is passed as sousjgPage's parameter, so the search targets the store
        // itself.
        activity.openActivityWithParam(activity.sousjgPage, "Tidewell应用商店");
    }
}
