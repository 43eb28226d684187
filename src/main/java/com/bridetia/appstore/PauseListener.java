/*
 * Callback that BaseUiActivity runs after its own onPause completes.
 */
package com.bridetia.appstore;

public interface PauseListener{    
    public void onPaused();
}
