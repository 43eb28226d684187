/*
 * Shows the help label, then installs the stored apkPath; an install-method pref of 1, or no
 * value, uses ApkInstaller, and any other value uses AlternateApkInstaller.
 */
package com.bridetia.appstore;

final class InstallStartListener implements ActionListener {
    private XiazwcActivity activity;

    InstallStartListener(XiazwcActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.helpLabel.setVisible(true);
        if (AppUtils.getIntPref("安装方法", 1) == 1) {
            ApkInstaller.install(activity, activity.apkPath);
        } else {
            AlternateApkInstaller.install(activity, activity.apkPath);
        }
    }
}
