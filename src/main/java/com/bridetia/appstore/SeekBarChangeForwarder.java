/*
 * Passes SeekBar events on to SeekBarView's three optional listeners, checking each one for null
 * when the event arrives.
 */
package com.bridetia.appstore;

import android.widget.SeekBar;

final class SeekBarChangeForwarder implements SeekBar.OnSeekBarChangeListener{
    private SeekBarView seek;
    
    SeekBarChangeForwarder(SeekBarView o){
        this.seek=o;
    }
    
    @Override
    public void onProgressChanged(SeekBar b,int c,boolean d){
        if(seek.progressListener!=null){
            // The fromUser flag is ignored, so programmatic progress changes reach the listener as
            // well.
            seek.progressListener.onProgressChanged(b.getProgress());
        }
    }
    
    @Override
    public void onStartTrackingTouch(SeekBar b){
        if(seek.startTouchListener!=null){
            seek.startTouchListener.onStartTouch();
        }
    }
    
    @Override
    public void onStopTrackingTouch(SeekBar b){
        if(seek.stopTouchListener!=null){
            seek.stopTouchListener.onStopTouch();
        }
    }
}
