/*
 * On item selection, first requires storage-write permission, then stores the chosen item index as
 * "选择项目" and opens activity.yingyxqActivity.
 */
package com.bridetia.appstore;

final class RecentSelectPermissionHandler implements PositionListener {

    private ZuijsjActivity activity;

    RecentSelectPermissionHandler(ZuijsjActivity a) {
        this.activity = a;
    }

    @Override
    public final void onPosition(int position) {
        // When permission is denied, it shows a toast and requests permission again without
        // navigating.
        if (activity.permissionHelper.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissionHelper.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // The position is counted from the end. With 总数 10, position 0 stores "9" and position
            // 9 stores "0".
            AppUtils.putString("选择项目", AppUtils.toDisplayString(
                    activity.jsonStore.getInt("总数") - position - 1));
            activity.openActivity(activity.yingyxqActivity);
        }
    }
}
