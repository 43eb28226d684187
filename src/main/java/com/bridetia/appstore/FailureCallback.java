package com.bridetia.appstore;

/**
 * Called with the reason (the response code or the error message) a file download failed.
 */
public interface FailureCallback{
    
    public void onFail(String reason);
}
