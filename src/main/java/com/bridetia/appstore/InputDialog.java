/*
 * Prepares an AlertDialog builder whose content view is a new EditText, and attaches a
 * DialogTextWatcher to that field; the watcher's callbacks do nothing.
 */
package com.bridetia.appstore;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public final class InputDialog extends BaseView{
    private AlertDialog.Builder dialogBuilder;
    private EditText editText;
    
    public InputDialog(Context c){
        super(c);
        dialogBuilder=new AlertDialog.Builder(c);
        editText=new EditText(c);
        dialogBuilder.setView(editText);
        editText.addTextChangedListener(new DialogTextWatcher());
    }
}
