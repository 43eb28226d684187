/*
 * Callback that BaseUiActivity runs after its onCreate setup is done.
 */
package com.bridetia.appstore;

public interface CreateListener{    
    public void onCreated();
}
