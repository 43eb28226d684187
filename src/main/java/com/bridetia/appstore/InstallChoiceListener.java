/*
 * Stores the received path as the activity's apkPath and installs it with ApkInstaller when the
 * install-method pref is 1 or unset; otherwise it uses AlternateApkInstaller.
 */
package com.bridetia.appstore;

final class InstallChoiceListener implements ParamListener {
    private XiazwcActivity activity;

    InstallChoiceListener(XiazwcActivity a) {
        activity = a;
    }

    @Override
    public final void onParam(String param) {
        activity.apkPath = param;
        if (AppUtils.getIntPref("安装方法", 1) == 1) {
            ApkInstaller.install(activity, activity.apkPath);
        } else {
            AlternateApkInstaller.install(activity, activity.apkPath);
        }
    }
}
