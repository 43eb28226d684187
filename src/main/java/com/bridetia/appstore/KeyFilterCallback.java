/*
 * Key hook for BaseUiActivity; returning true consumes the pressed key.
 */
package com.bridetia.appstore;

public interface KeyFilterCallback{
    
    public boolean onKeyPressed(int keyCode);
}
