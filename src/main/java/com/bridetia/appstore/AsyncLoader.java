/*
 * Runs a Worker's job on a background thread and then calls a ResultListener on the UI thread.
 * LoaderTask reads both public fields when it runs.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.os.AsyncTask;

public final class AsyncLoader extends BaseView{
    private LoaderTask task;
    public Worker worker;
    public ResultListener resultListener;
           
    public AsyncLoader(Context c){
        super(c);
        task=new LoaderTask(this);        
    }
    
    public AsyncLoader(){
        super();
        task=new LoaderTask(this);        
    }
    
    public void execute(){
        // An AsyncTask runs at most once, so calling execute twice on one loader throws
        // IllegalStateException.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
