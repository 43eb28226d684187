package com.bridetia.appstore;

import android.content.Context;

/**
 * Passes ImageLoader results to listener fields; the two load methods report through different
 * sets of fields.
 */
public final class Logger extends BaseView{
    public SuccessCallback successListener;
    public ProgressCallback progressListener;
    public VoidCallback completeListener;
    public ErrorCallback errorListener;
    public FailureCallback failListener;
    
    public Logger(Context c){
        super(c);
    }
    
    public Logger(){
        super();
    }
    
    /**
     * Reports through successListener and errorListener only; progress is ignored.
     */
    public void load(String url){
        DownloadCallback callback=new DownloadCallback(this);
        ImageLoader.load(url,callback);
    }
    
    /**
     * Reports through progressListener, completeListener and failListener.
     */
    public void loadWithKey(String url,String id){
        ProgressCallback2 callback=new ProgressCallback2(this);
        ImageLoader.loadWithKey(url,id,callback);
    }
    
   
    
    
}
