package com.bridetia.appstore;

final class DeleteApkListener implements ActionListener {
    private XiazwcActivity activity;

    DeleteApkListener(XiazwcActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // Clears the path held in titleText, then closes the activity.
        AppUtils.clearDirectory(activity.titleText);
        activity.finish();
    }
}
