/*
 * On a favourite selection, checks storage permission first. When permission is not denied, it
 * saves the chosen entry under "选择项目", opens yingyxqPage and flags the screen for rebuilding.
 */
package com.bridetia.appstore;

final class SettingsItemSelectListener implements PositionListener {

    private WodscActivity activity;

    SettingsItemSelectListener(WodscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPosition(int position) {
        if (activity.permissionHelper.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            // While permission is denied, nothing is saved or opened, so the user has to select
            // again after granting it.
            activity.permissionHelper.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            AppUtils.putString("选择项目", activity.favoriteStore.getString(AppUtils.toDisplayString(position)));
            activity.openActivity(activity.yingyxqPage);
            // RecreateIfFlaggedAction reads this flag at the next resume, rebuilds the screen once
            // and clears the flag.
            activity.recreateOnResume = true;
        }
    }

}
