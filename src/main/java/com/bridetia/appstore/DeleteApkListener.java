package com.bridetia.appstore;

final class DeleteApkListener implements ActionListener {
    private XiazwcActivity activity;

    DeleteApkListener(XiazwcActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // Clears the path held in apkPath, then closes the activity.
        AppUtils.clearDirectory(activity.apkPath);
        activity.finish();
    }
}
