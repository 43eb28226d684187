/*
 * Signals with no data that FileDownloadCallback's download succeeded.
 */
package com.bridetia.appstore;

public interface VoidCallback{
    
    public void onComplete();
}
