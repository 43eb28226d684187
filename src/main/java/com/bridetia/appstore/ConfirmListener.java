/*
 * Callback with no arguments, run when a DialogItem's positive button is pressed.
 */
package com.bridetia.appstore;

public interface ConfirmListener {
    public void onConfirm();
}
