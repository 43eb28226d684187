/*
 * On item selection in ZhuckActivity, checks storage-write permission. If it is denied, shows a
 * toast and requests it without navigating.
 */
package com.bridetia.appstore;

final class StoragePermissionSelectHandler implements PositionListener {

    private ZhuckActivity activity;

    StoragePermissionSelectHandler(ZhuckActivity a) {
        this.activity = a;
    }

    @Override
    public final void onPosition(int position) {
        if (activity.permissionHelper.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissionHelper.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // Unlike RecentSelectPermissionHandler, the position is stored unchanged as the
            // selection; for example, position 4 stores "4".
            AppUtils.putString("选择项目", AppUtils.toDisplayString(position));
            activity.openActivity(activity.yingyxqActivity);
        }
    }
}
