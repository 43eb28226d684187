/*
 * Receives download progress as a percentage, passed on by FileDownloadCallback.
 */
package com.bridetia.appstore;

public interface ProgressCallback{
    
    public void onProgress(int receivePercent);
}
