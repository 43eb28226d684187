/*
 * Callback with no arguments, run by the click listeners when a ViewItem is clicked.
 */
package com.bridetia.appstore;

public interface ActionListener {
    public void onAction();
}
