/*
 * Background job for AsyncLoader; LoaderTask discards its return value.
 */
package com.bridetia.appstore;

public interface Worker{    
    public Object work();
}
