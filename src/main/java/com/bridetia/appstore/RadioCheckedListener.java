/*
 * Callback with no arguments, run when a RadioButtonItem becomes checked.
 */
package com.bridetia.appstore;

public interface RadioCheckedListener {
    public void onChecked();
}
