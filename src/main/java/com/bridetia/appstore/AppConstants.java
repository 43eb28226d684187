/*
 * Holds the absolute path of the external storage directory, read once when the class is first
 * loaded.
 */
package com.bridetia.appstore;

import android.os.Environment;

public final class AppConstants {
    public static final String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
}
