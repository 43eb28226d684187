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
    public static void load(final String url, final String cookie, final ImageCallback cb) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = open(url, cookie);
                    int code = conn.getResponseCode();
                    if (code < 200 || code >= 300) {
                        postFail(cb, String.valueOf(code));
                        return;
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                    final byte[] data = out.toByteArray();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onSuccess(url, data);
                        }
                    });
                } catch (Exception e) {
                    postFail(cb, reason(e));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * GET url streamed into the file savePath (its folder is created). Reports onProgress 0-100
     * when the server sends Content-Length, then onSuccess(url, null) once the file is closed.
     * A non-2xx code gives onFail(code), an exception onFail(message); a partial file is left.
     */
    public static void loadWithKey(final String url, final String savePath, final ImageCallback cb) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = open(url, null);
                    int code = conn.getResponseCode();
                    if (code < 200 || code >= 300) {
                        postFail(cb, String.valueOf(code));
                        return;
                    }
                    long total = -1;
                    String length = conn.getHeaderField("Content-Length");
                    if (length != null) {
                        try {
                            total = Long.parseLong(length.trim());
                        } catch (NumberFormatException e) {
                            total = -1;
                        }
                    }
                    File file = new File(savePath);
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    InputStream in = conn.getInputStream();
                    try {
                        OutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            long done = 0;
                            int lastPercent = -1;
                            if (total > 0) {
                                lastPercent = 0;
                                postProgress(cb, 0);
                            }
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                if (total > 0) {
                                    int percent = (int) Math.min(100, done * 100 / total);
                                    if (percent != lastPercent) {
                                        lastPercent = percent;
                                        postProgress(cb, percent);
                                    }
                                }
                            }
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onSuccess(url, null);
                        }
                    });
                } catch (Exception e) {
                    postFail(cb, reason(e));
                } finally {
                    if (conn != null) {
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
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        String headers = Logger.headers;
        if (headers != null) {
            // One "Name: value" per line; lines without a name are skipped.
            for (String line : headers.split("\r?\n")) {
                int colon = line.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim();
                if (!name.isEmpty()) {
                    conn.setRequestProperty(name, line.substring(colon + 1).trim());
                }
            }
        }
        if (cookie != null && !cookie.isEmpty()) {
            conn.setRequestProperty("Cookie", cookie);
        }
        return conn;
    }

    private static String reason(Exception e) {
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
