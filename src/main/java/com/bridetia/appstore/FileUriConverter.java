/*
 * Declares conversion in both directions between a File and its Uri form.
 */
package com.bridetia.appstore;

import android.net.Uri;

import java.io.File;

public interface FileUriConverter {
    Uri toUri(File file);
    File toFile(Uri uri);
}
