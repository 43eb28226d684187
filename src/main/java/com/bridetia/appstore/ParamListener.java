/*
 * Receives the "param" string extra, possibly null, when an activity is created.
 */
package com.bridetia.appstore;

public interface ParamListener{
    
    public void onParam(String param);
}
