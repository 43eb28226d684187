/*
 * Callback with no arguments, run by the long-click listeners on a long press.
 */
package com.bridetia.appstore;

public interface LongPressListener {
    public void onLongPress();
}
