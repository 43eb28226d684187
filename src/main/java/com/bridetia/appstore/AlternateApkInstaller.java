package com.bridetia.appstore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Installs an APK through the platform's install action (pref 安装方法 != 1, "OPPO Watch SE、WearOS插件"):
 * ACTION_INSTALL_PACKAGE on a content URI served by ContentFileProvider.
 */
public final class AlternateApkInstaller {

    public static void install(Activity activity, String apkPath) {
        Uri uri = ContentFileProvider.converter(activity).toUri(new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
