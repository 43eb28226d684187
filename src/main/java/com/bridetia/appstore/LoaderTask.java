/*
 * AsyncTask that runs its AsyncLoader's worker off the main thread and then notifies the loader's
 * resultListener on the main thread.
 */
package com.bridetia.appstore;

import android.os.AsyncTask;

final class LoaderTask extends AsyncTask{
    private AsyncLoader loader;
    
    public LoaderTask(AsyncLoader o){
        super();
        this.loader=o;
    }
    
    @Override
    protected Object doInBackground(Object[] args){
        if(loader.worker!=null){
            // The worker's return value is dropped, and doInBackground always returns null.
            loader.worker.work();
        }
        return null;
    }
    
    @Override
    protected void onPostExecute(Object o){
        super.onPostExecute(o);
        // onPostExecute runs on the UI thread, so the listener can touch views directly.
        if(loader.resultListener!=null){
            loader.resultListener.onResult();
        }
    }
    
    @Override
    protected void onProgressUpdate(Object[] progress){
        super.onProgressUpdate(progress);
    }
}
