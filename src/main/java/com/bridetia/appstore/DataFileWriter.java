package com.bridetia.appstore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Static file helpers on plain java.io: names, deletion, UTF-8 text and copying.
 */
public final class DataFileWriter {

    private DataFileWriter() {
    }

    /**
     * The file's name without its extension, e.g. "/sdcard/Music/song.mp3" gives "song". A name
     * whose only dot is the first character is returned whole.
     */
    public static String getBaseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * A folder loses its contents but stays; a file is deleted. A path that does not exist counts
     * as cleared. Returns false if anything could not be deleted.
     */
    public static boolean clearDirectory(File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return file.delete();
        }
        boolean ok = true;
        File[] children = file.listFiles();
        if (children == null) {
            return false;
        }
        for (File child : children) {
            ok &= deleteRecursively(child);
        }
        return ok;
    }

    /**
     * Deletes the file, or the folder with everything in it. Returns true when the path no longer
     * exists afterwards.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
        return !file.exists();
    }

    /** Reads the whole file as UTF-8 text. */
    public static String readText(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /** Replaces the file's contents with the text in UTF-8; the folder must exist. */
    public static void writeText(File file, String text) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /** Copies src byte for byte to dst, replacing dst; dst's folder must exist. */
    public static void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
