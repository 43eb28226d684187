package com.bridetia.appstore;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: keeps the list of open pages and publishes itself as AppUtils.instance
 * before any page is built.
 */
public class AppBase extends Application {
    /** Pages add themselves in BaseUiActivity.onCreate; exitApp finishes them all. */
    public List activities = new ArrayList();

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.instance = this;
        initViews();
    }

    /**
     * Setup hook for subclasses; runs at the end of onCreate.
     */
    public void initViews() {
    }
}
