package com.bridetia.appstore;

/** Tap on LisyyxzActivity's page: the download cannot be left, so it only says so. */
final class DownloadProgressRefreshListener implements ActionListener {

    private LisyyxzActivity activity;

    DownloadProgressRefreshListener(LisyyxzActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.showToast("当前阶段不可返回");
    }
}
