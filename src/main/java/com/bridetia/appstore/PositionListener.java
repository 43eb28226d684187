/*
 * Callback that receives a single int position.
 */
package com.bridetia.appstore;

public interface PositionListener {
    public void onPosition(int position);
}
