/*
 * Callback receiving an int event code from ItemGestureListener, such as 0 for a single tap.
 */
package com.bridetia.appstore;

public interface GestureListener {
    public void onGesture(int eventType);
}
