/*
 * Callback that BaseUiActivity runs after the framework's onDestroy returns.
 */
package com.bridetia.appstore;

public interface DestroyListener{    
    public void onDestroyed();
}
