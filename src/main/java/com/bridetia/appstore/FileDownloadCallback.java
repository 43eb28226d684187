/*
 * Routes downloadToFile events to a Logger's file listeners: progress percentages, failure
 * reasons, and a completion signal that carries no data.
 */
package com.bridetia.appstore;

/**
 * Callback for downloadToFile(); success reaches completeListener without the url or data.
 */
final class FileDownloadCallback implements ImageCallback{
    private Logger owner;
    
    FileDownloadCallback(Logger o){
        this.owner=o;
    }
    
    @Override
    public void onProgress(int percent){
        // Each listener is optional and checked when the event arrives, so an unset listener
        // simply drops the event.
        if(owner.progressListener!=null){
            owner.progressListener.onProgress(percent);
        }
    };
    
    @Override
    public void onFail(String reason){
        if(owner.failListener!=null){
            owner.failListener.onFail(reason);
        }
    }
    
    @Override
    public void onSuccess(String url,byte[] data){
        if(owner.completeListener!=null){
            owner.completeListener.onComplete();
        }
    }
    
}
