/*
 * Callback that BaseUiActivity runs after its own onResume completes.
 */
package com.bridetia.appstore;

public interface ResumeListener{    
    public void onResumed();
}
