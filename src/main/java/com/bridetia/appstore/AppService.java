/*
 * Android Service that builds an AppIntent from each intent passed to onBind and onStartCommand,
 * and otherwise keeps the base Service behaviour.
 */
package com.bridetia.appstore;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class AppService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        AppIntent ip = new AppIntent(intent);
        // Returning null means no client can bind, so the service can only be started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int cmd = super.onStartCommand(intent, flags, startId);
        // A sticky restart after the process died passes no intent.
        AppIntent ip = intent == null ? new AppIntent() : new AppIntent(intent);
        // Returns the mode chosen by the base Service.
        return cmd;
    }
}
