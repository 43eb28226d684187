package com.bridetia.appstore;

/**
 * Shows the app submission address as a QR code.
 */
final class UploadClickListener implements ActionListener {
    private ShuanglksckActivity activity;

    UploadClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // The only qrActivity opener here that passes an address as param.
        activity.openActivityWithParam(activity.qrActivity, "https://appstore.example/?p=151");
    }
}
