/*
 * On a result selection, checks storage permission first. When permission is not denied, it saves
 * the chosen entry under "选择项目" and opens yingyxqPage.
 */
package com.bridetia.appstore;

final class ItemSelectStoragePermissionListener implements PositionListener {

    private SousjgActivity activity;

    ItemSelectStoragePermissionListener(SousjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPosition(int position) {
        // While permission is denied, nothing is saved or opened, so the user has to select again
        // after granting it.
        if (activity.permissionHelper.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissionHelper.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // The position goes through AppUtils.toDisplayString to form the key into
            // resultIndexMap, and the value is saved before the page opens.
            AppUtils.putString("选择项目", activity.resultIndexMap.getString(AppUtils.toDisplayString(position)));
            activity.openActivity(activity.yingyxqPage);
        }
    }

}
