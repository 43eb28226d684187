package com.bridetia.appstore;

/**
 * Opens the QR page for "精选商城"; the code holds no link for it, so no param is passed.
 */
final class ShoppingMallClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    ShoppingMallClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Same qrActivity as UploadClickListener, which passes an address as param.
        activity.openActivity(activity.qrActivity);
    }
}
