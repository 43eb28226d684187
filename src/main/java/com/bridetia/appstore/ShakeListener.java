/*
 * Callback with no arguments, run by ShakeDetector each time it detects a shake.
 */
package com.bridetia.appstore;

public interface ShakeListener {
    public void onShake();
}
