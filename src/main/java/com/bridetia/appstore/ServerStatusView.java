package com.bridetia.appstore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Invisible layout slot that checks run-time permissions and asks the user for them through the
 * page it was built with.
 */
public final class ServerStatusView extends BaseView {

    public ServerStatusView(Context c) {
        super(c);
    }

    /**
     * True when the permission is not granted. Before Android 6 permissions are granted at
     * install, so this is false there.
     */
    public boolean isDenied(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        // checkSelfPermission exists only from Android 6, hence the early return above.
        return context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the system permission dialog; needs the context to be an Activity (the page),
     * otherwise nothing happens.
     */
    public void requestPermission(String permission) {
        // Request code 1 comes back in the page's onRequestPermissionsResult; this view reads no
        // result. Before Android 6 nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context instanceof Activity) {
            ((Activity) context).requestPermissions(new String[]{permission}, 1);
        }
    }
}
