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

    /** Text stored by setHeaders; ImageLoader applies it to every request. */
    static volatile String headers;
    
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
        ImageLoader.load(url,new DownloadCallback(this));
    }
    
    /**
     * As load(url), with the cookie sent as the Cookie header.
     */
    public void getWithCookie(String url,String cookie){
        ImageLoader.load(url,cookie,new DownloadCallback(this));
    }
    
    /**
     * Stores request headers for every later request, one "Name: value" per line.
     */
    public static void setHeaders(String text){
        headers=text;
    }
    
    /**
     * Reports through progressListener, completeListener and failListener.
     */
    public void downloadToFile(String url,String savePath){
        ImageLoader.downloadToFile(url,savePath,new FileDownloadCallback(this));
    }
    
   
    
    
}
