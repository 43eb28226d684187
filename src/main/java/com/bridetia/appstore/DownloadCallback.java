/*
 * Adapts download events to a Logger's text listeners: progress is ignored, a failure goes to
 * errorListener, and a success body is decoded to a String for successListener.
 */
package com.bridetia.appstore;

import java.nio.charset.StandardCharsets;

/**
 * Callback for load() and getWithCookie(); success passes the response body as UTF-8 text.
 */
final class DownloadCallback implements ImageCallback{
    private Logger owner;
    
    DownloadCallback(Logger o){
        this.owner=o;
    }
    
    @Override
    public void onProgress(int percent){
        
    };
    
    @Override
    public void onFail(String reason){
        // Listeners are read from the owner when each event arrives, so they can be set after the
        // request starts.
        if(owner.errorListener!=null){
            owner.errorListener.onError(reason);
        }
    }
    
    @Override
    public void onSuccess(String url,byte[] data){
        if(owner.successListener!=null){
            // Invalid UTF-8 bytes become replacement characters instead of throwing.
            owner.successListener.onSuccess(new String(data,StandardCharsets.UTF_8));
        }
    }
    
}
