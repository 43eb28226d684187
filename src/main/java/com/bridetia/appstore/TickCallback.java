/*
 * Runs on the TickTimer's handler thread once per elapsed interval.
 */
package com.bridetia.appstore;

public interface TickCallback{
    
    public void onTick();
}
