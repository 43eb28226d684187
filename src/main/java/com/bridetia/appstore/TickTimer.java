/*
 * Repeating timer built on an Android Handler. run calls tickListener and reposts itself every
 * interval for as long as running is true. Handler() binds to the Looper of the thread that
 * creates the timer, so ticks run on that thread.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.os.Handler;

public final class TickTimer extends BaseView implements Runnable{
    private Handler handler;
    public TickCallback tickListener;
    public int interval;
    private boolean running;
    
    public TickTimer(Context c){
        super(c);
        handler=new Handler();
    }
    
    public TickTimer(){
        super();
        handler=new Handler();
    }
    
    public void setInterval(int milliseconds){
        interval=milliseconds;
        // An interval of zero or less stops the timer; any positive value starts or restarts it.
        if(milliseconds>0){
            running=true;
        }else{
            running=false;
        }
        if(running){
            // Pending posts are removed first so that only one chain of ticks exists after the
            // interval changes.
            handler.removeCallbacks(this);
            handler.postDelayed(this,interval);
        }
    }
    
    public void setRunning(boolean b){
        // false takes effect at the next scheduled run, which then stops rescheduling; true
        // restarts the timer with the stored interval.
        running=b;
        if(running){
            handler.removeCallbacks(this);
            handler.postDelayed(this,interval);
        }
    }
        
    @Override
    public void run(){
        if(running){
            if(tickListener!=null){
                tickListener.onTick();
            }
            handler.postDelayed(this,interval);
        }
    }
}
