/*
 * Seek bar component. createView supplies a SeekBar, and the constructor attaches a
 * SeekBarChangeForwarder so that the public listener fields receive its events.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

public final class SeekBarView extends ProgressView{
    public SeekProgressListener progressListener;
    public StartTouchListener startTouchListener;
    public StopTouchListener stopTouchListener;
    
    public SeekBarView(Context c){
        super(c);
        SeekBar seek=(SeekBar)super.getProgressBar();
        // The listener fields start out null; the forwarder reads them on each event, so they can
        // be assigned after construction.
        seek.setOnSeekBarChangeListener(new SeekBarChangeForwarder(this));
    }
    
    public SeekBar getSeekBar(){
        return (SeekBar)super.getProgressBar();
    }
    
    @Override
    public View createView(){
        return new SeekBar(super.context);
    }
    
    @Override
    public View getView(){
        return super.getProgressBar();
    }
            
    
    
    
    
}
