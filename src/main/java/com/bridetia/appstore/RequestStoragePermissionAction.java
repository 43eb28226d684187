/*
 * Opens xiaogjyyPage only when storage write permission is not denied. Otherwise it shows a toast
 * and asks for the permission.
 */
package com.bridetia.appstore;

final class RequestStoragePermissionAction implements ActionListener {

    private TaiwzqActivity activity;

    RequestStoragePermissionAction(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        if (activity.permissionHelper.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            // The page is not opened after this request. A later tap opens it once permission is
            // no longer denied.
            activity.permissionHelper.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            activity.openActivity(activity.xiaogjyyPage);
        }
    }

}
