package com.bridetia.appstore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Read-only provider for install URIs (authority &lt;package&gt;.fileprovider): maps content URIs
 * back to files with AppUtils.toFile, roots as in res/xml/content_file_provider.xml.
 */
public final class ContentFileProvider extends ContentProvider {

    /**
     * The URI converter shared with ApkInstaller: one root per external-path entry of the config
     * R$xml.content_file_provider, under the external storage dir.
     */
    static AppUtils converter(Context context) {
        AppUtils converter = new AppUtils(context.getPackageName() + ".fileprovider");
        try (XmlResourceParser xml = context.getResources().getXml(R$xml.content_file_provider)) {
            for (int type = xml.next(); type != XmlPullParser.END_DOCUMENT; type = xml.next()) {
                if (type == XmlPullParser.START_TAG && xml.getName().equals("external-path")) {
                    converter.roots.put(xml.getAttributeValue(null, "name"),
                            new File(AppConstants.externalDir, xml.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Failed to read the provider config R$xml.content_file_provider", e);
        }
        return converter;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(converter(getContext()).toFile(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        File file = converter(getContext()).toFile(uri);
        return file.getName().endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = converter(getContext()).toFile(uri);
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }
}
