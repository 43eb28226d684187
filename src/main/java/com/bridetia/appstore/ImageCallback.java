package com.bridetia.appstore;

/**
 * Receives the result of an ImageLoader request, always on the main thread.
 */
public interface ImageCallback {
    /** Download progress 0-100 (downloadToFile only). */
    public void onProgress(int percent);

    /** The HTTP status code as text for a non-2xx answer, else the exception message. */
    public void onFail(String reason);

    /** The requested url and the body bytes (null for downloadToFile, which wrote a file). */
    public void onSuccess(String url, byte[] data);
}
