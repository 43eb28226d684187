/*
 * Negative-button handler that does nothing, leaving the dialog to close as an AlertDialog button
 * does by default.
 */
package com.bridetia.appstore;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class DialogNegativeListener implements OnClickListener {

    DialogNegativeListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
