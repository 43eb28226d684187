/*
 * Positive-button handler that calls the owning DialogItem's listener, if set, when the button is
 * pressed.
 */
package com.bridetia.appstore;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class DialogPositiveListener implements OnClickListener {

    private DialogItem owner;

    DialogPositiveListener(DialogItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The listener is read at press time, so it can be set after setPositiveButton.
        if (owner.listener != null) {
            owner.listener.onConfirm();
        }
    }
}
