package com.bridetia.appstore;

/**
 * Tap on a version in LisbbActivity: without storage permission asks for it; else stores the
 * position as 历史应用选择项目 and opens the version detail (Yingyxq_lsbbActivity).
 */
final class OldVersionsListClickListener implements PositionListener {

    private LisbbActivity activity;

    OldVersionsListClickListener(LisbbActivity a) {
        this.activity = a;
    }

    @Override
    public final void onPosition(int position) {
        // Asks for the permission and stops; the tap must be repeated once it is granted.
        if (activity.permissionHelper.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissionHelper.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // Stored as text before opening, so the detail page finds it when it starts.
            AppUtils.putString("历史应用选择项目", AppUtils.toDisplayString(position));
            activity.openActivity(activity.versionDetailActivity);
        }
    }
}
