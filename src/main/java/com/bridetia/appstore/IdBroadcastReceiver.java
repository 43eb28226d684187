/*
 * Receives broadcasts and handles only those whose action equals the one given at construction.
 * For those, it forwards the integer "ID" extra to the holder's index listener.
 */
package com.bridetia.appstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IdBroadcastReceiver extends BroadcastReceiver {

    private ReceiverHolder holder;
    private String action;

    public IdBroadcastReceiver(ReceiverHolder holder, String action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(action)) {
            // The listener is read from the holder on each broadcast, so it can be set or replaced
            // after registration. While it is null, matching broadcasts are dropped.
            if (holder.indexListener != null) {
                // A broadcast without an "ID" extra delivers 0.
                holder.indexListener.onIndexSelected(intent.getIntExtra("ID", 0));
            }
        }
    }

}
