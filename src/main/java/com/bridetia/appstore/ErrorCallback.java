package com.bridetia.appstore;

/**
 * Called with the url whose plain load failed.
 */
public interface ErrorCallback{
    
    public void onError(String url);
}
