/*
 * Called by SeekBarView when the user starts dragging the thumb.
 */
package com.bridetia.appstore;

public interface StartTouchListener{    
    public void onStartTouch();
}
