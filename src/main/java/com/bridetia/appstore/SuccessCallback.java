package com.bridetia.appstore;

/**
 * Called with the response body of a plain load that succeeded.
 */
public interface SuccessCallback{
    
    public void onSuccess(String response);
}
