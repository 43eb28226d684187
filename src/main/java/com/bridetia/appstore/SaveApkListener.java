/*
 * For members only, copies the downloaded package at apkPath into a save_apk folder under external
 * storage. It reports the result by toast and closes the page after a successful copy.
 */
package com.bridetia.appstore;

import java.io.File;
import java.io.IOException;

final class SaveApkListener implements ActionListener {
    private XiazwcActivity activity;

    SaveApkListener(XiazwcActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        // The member flag defaults to false; non-members get only a toast and nothing is copied.
        if (AppUtils.getBooleanPref("开通会员29", false)) {
            // The folder is created before the copy so the destination path exists.
            AppUtils.ensureDir(AppConstants.externalDir + "/BrideTia/appstore/save_apk/");
            File source = new File(activity.apkPath);
            // The name comes from the current time to the second (yyMMddHHmmss), so two saves in
            // the same second get the same name.
            File dest = new File(AppConstants.externalDir + "/BrideTia/appstore/save_apk/" + AppUtils.formatCurrentDate("yyMMddHHmmss") + ".apk");
            try {
                // A copy failure is reported, and the page stays open so the package can still be
                // installed.
                DataFileWriter.copy(source, dest);
            } catch (IOException e) {
                e.printStackTrace();
                activity.showToast("安装包保存失败");
                return;
            }
            activity.showToast("安装包已保存在/BrideTia/appstore/save_apk/目录下");
            activity.finish();
        } else {
            activity.showToast("此功能仅限会员用户使用");
        }
    }
}
