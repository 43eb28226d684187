/*
 * Runs on the UI thread after an AsyncLoader's worker finishes.
 */
package com.bridetia.appstore;

public interface ResultListener{    
    public void onResult();
}
