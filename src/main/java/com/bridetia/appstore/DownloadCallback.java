package com.bridetia.appstore;

/**
 * Callback for load(); the downloaded bytes are not passed on.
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
    public void onFail(String url){
        if(owner.errorListener!=null){
            owner.errorListener.onError(url);
        }
    }
    
    @Override
    public void onSuccess(String url,byte[] data){
        if(owner.successListener!=null){
            owner.successListener.onSuccess(url);
        }
    }
    
}
