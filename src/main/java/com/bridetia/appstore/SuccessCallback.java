package com.bridetia.appstore;

/**
 * Called with the url whose plain load succeeded.
 */
public interface SuccessCallback{
    
    public void onSuccess(String url);
}
