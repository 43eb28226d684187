/*
 * Editable text component backed by an EditText, with hint setters and a way to dismiss the soft
 * keyboard.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class EditTextView extends TextBlock{    
    
    public EditTextView(Context c){
        super(c);
        // TextWatcherStub's callbacks are all empty, so this listener does not react to typing.
        getEditText().addTextChangedListener(new TextWatcherStub());
    }
    
    @Override
    public View createView(){
        return new EditText(super.context);
    }
    
    @Override
    public View getView(){
        return super.getTextView();
    }
    
    public EditText getEditText(){
        return (EditText)super.getTextView();
    }
    
    public void setHint(String hint){
        getEditText().setHint(hint);
    }
    
    public void setHintTextColor(String colorStr){
        // Throws IllegalArgumentException if colorStr is not a colour that Color.parseColor
        // understands.
        getEditText().setHintTextColor(Color.parseColor(colorStr));
    }
    
    @Override
    public String getText(){
        return super.getText();
    }
        
    public void hideKeyboard(){
        InputMethodManager imm=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 puts no conditions on hiding; the token comes from the window the field is
        // attached to.
        imm.hideSoftInputFromWindow(getEditText().getApplicationWindowToken(),0);
    }
}
