package com.bridetia.appstore;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The app's only HTTP code: GET requests on a background thread, results posted to the main
 * looper. Every request carries the headers stored by Logger.setHeaders.
 */
public final class ImageLoader {

    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever thread posts it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    /**
     * GET url; 2xx gives onSuccess(url, body), another code onFail(code), an exception
     * onFail(message).
     */
    public static void load(String url, ImageCallback cb) {
        load(url, null, cb);
    }

    /**
     * As load(url, cb), with a Cookie header when cookie is not null or empty.
     */
    public static void load(String url, String cookie, ImageCallback cb) {
        fetch(url, cookie, null, cb);
    }

    /**
     * GET url streamed into the file savePath (its folder is created). Reports onProgress 0-100
     * when the server sends Content-Length, then onSuccess(url, null) once the file is closed.
     * A non-2xx code gives onFail(code), an exception onFail(message); a partial file is left.
     */
    public static void downloadToFile(String url, String savePath, ImageCallback cb) {
        fetch(url, null, savePath, cb);
    }

    /** The GET on its own thread: the body into memory, or into savePath when one is given. */
    private static void fetch(final String url, final String cookie, final String savePath, final ImageCallback cb) {
        // Each request starts its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = open(url, cookie);
                    int code = conn.getResponseCode();
                    // A non-2xx answer returns before any body is read or file created; only the
                    // code is reported.
                    if (code < 200 || code >= 300) {
                        postFail(cb, String.valueOf(code));
                        return;
                    }
                    // Only files use the length; it is -1 when the server sends none, and then no
                    // progress is posted.
                    long total = savePath == null ? -1 : conn.getContentLengthLong();
                    OutputStream out;
                    if (savePath == null) {
                        out = new ByteArrayOutputStream();
                    } else {
                        File file = new File(savePath);
                        // A bare file name has no parent folder, and then no folder is made.
                        if (file.getParentFile() != null) {
                            // If the folder cannot be made, the FileOutputStream below throws and
                            // the request ends in onFail.
                            file.getParentFile().mkdirs();
                        }
                        out = new FileOutputStream(file);
                    }
                    InputStream in = conn.getInputStream();
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int lastPercent = 0;
                        if (total > 0) {
                            // The opening 0 % is posted only here, since the loop never posts 0.
                            postProgress(cb, 0);
                        }
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Capped at 100 for a body longer than Content-Length. Without a
                            // length percent stays 0, so nothing is posted.
                            int percent = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                            // Posted only when the whole percent changes: for total 1000000 and
                            // done 8192, 819200 / 1000000 = 0, so nothing is posted yet.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                postProgress(cb, percent);
                            }
                        }
                    } finally {
                        // Both streams are closed even when reading fails; a partial file stays on
                        // disk.
                        in.close();
                        out.close();
                    }
                    // Only the in-memory case returns bytes; a file download reports null.
                    final byte[] data = savePath == null ? ((ByteArrayOutputStream) out).toByteArray() : null;
                    // Posted after the streams are closed, so the file is complete when onSuccess
                    // runs.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onSuccess(url, data);
                        }
                    });
                } catch (Exception e) {
                    // Any exception, including timeouts and bad URLs, ends in one onFail, after
                    // any progress already posted.
                    postFail(cb, reason(e));
                } finally {
                    if (conn != null) {
                        // Runs on every path, including the early non-2xx return.
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /** Opens a GET connection with the stored headers and, when given, the cookie. */
    private static HttpURLConnection open(String url, String cookie) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        // 15 s to connect and 30 s between reads; either timeout ends in onFail.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        // Read on every request, so a change to Logger.headers applies to the next one.
        String headers = Logger.headers;
        if (headers != null) {
            // One "Name: value" per line; lines without a name are skipped.
            for (String line : headers.split("\r?\n")) {
                int colon = line.indexOf(':');
                // A line with no colon or starting with one is skipped; the value keeps later
                // colons, so "X: a:b" sets X to "a:b".
                if (colon <= 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim();
                if (!name.isEmpty()) {
                    // setRequestProperty replaces, so a repeated name keeps its last value.
                    conn.setRequestProperty(name, line.substring(colon + 1).trim());
                }
            }
        }
        if (cookie != null && !cookie.isEmpty()) {
            // Set after the stored headers, so it replaces any Cookie line among them.
            conn.setRequestProperty("Cookie", cookie);
        }
        return conn;
    }

    private static String reason(Exception e) {
        // Some exceptions carry no message; their toString still names the type.
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    private static void postFail(final ImageCallback cb, final String reason) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                cb.onFail(reason);
            }
        });
    }

    private static void postProgress(final ImageCallback cb, final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                cb.onProgress(percent);
            }
        });
    }
}
