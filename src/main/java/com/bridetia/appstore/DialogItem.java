/*
 * Builds an AlertDialog step by step: the setters record title, message, buttons and cancel mode
 * on a builder, and show creates the dialog on its first call and reuses it afterwards.
 */
package com.bridetia.appstore;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogItem extends BaseView {
    /**
     * Run by the positive button; may be null.
     */
    public ConfirmListener listener;

    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;

    public DialogItem(Context context) {
        super(context);
        dialogBuilder = new AlertDialog.Builder(context);
    }

    public final void disableCancel() {
        dialogBuilder.setCancelable(false);
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    public final void setTitle(String title) {
        dialogBuilder.setTitle(title);
    }


    /**
     * Setters called after the first show, except disableCancel, no longer reach the dialog, which
     * was already built from the builder.
     */
    public final void show() {
        if (dialog == null) {
            dialog = dialogBuilder.create();
        }
        dialog.show();
    }

    public final void setMessage(String msg) {
        dialogBuilder.setMessage(msg);
    }


    public final void setPositiveButton(String text) {
        dialogBuilder.setPositiveButton(text, new DialogPositiveListener(this));
    }

    public final void setNegativeButton(String text) {
        dialogBuilder.setNegativeButton(text, new DialogNegativeListener());
    }
}
