/*
 * Called by SeekBarView when the user releases the seek bar thumb.
 */
package com.bridetia.appstore;

public interface StopTouchListener{    
    public void onStopTouch();
}
