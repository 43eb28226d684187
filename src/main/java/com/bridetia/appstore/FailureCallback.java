package com.bridetia.appstore;

/**
 * Called with the url whose keyed load failed.
 */
public interface FailureCallback{
    
    public void onFail(String url);
}
