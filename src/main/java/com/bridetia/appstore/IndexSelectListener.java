/*
 * Callback that takes one selected integer index, as IdBroadcastReceiver delivers from a
 * broadcast.
 */
package com.bridetia.appstore;

public interface IndexSelectListener {
    void onIndexSelected(int index);
}
