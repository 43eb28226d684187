/*
 * Called by ToggleView when its switch changes to unchecked.
 */
package com.bridetia.appstore;

public interface UncheckedListener{    
    public void onUnchecked();
}
