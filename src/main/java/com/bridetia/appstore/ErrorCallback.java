package com.bridetia.appstore;

/**
 * Called with the reason (the response code or the error message) a plain load failed.
 */
public interface ErrorCallback{
    
    public void onError(String reason);
}
