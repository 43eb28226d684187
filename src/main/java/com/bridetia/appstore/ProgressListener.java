/*
 * Callback that receives progress as an integer percent value.
 */
package com.bridetia.appstore;

public interface ProgressListener {
    void onProgress(int percent);
}
