/*
 * Single-method callback taking no arguments and returning nothing.
 */
package com.bridetia.appstore;

public interface SignalListener {
    public void onSignal();
}
