/*
 * Receives a SeekBarView's current progress on every change, whether from the user or from code.
 */
package com.bridetia.appstore;

public interface SeekProgressListener{
    
    public void onProgressChanged(int newProgress);
}
