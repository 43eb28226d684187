/*
 * Text component backed by an Android Button. createView supplies the Button, and the view getters
 * cast back to it.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ButtonView extends TextBlock{
    
    public ButtonView(Context c){
        super(c);
    }
    
    @Override
    public View createView(){
        return new Button(super.context);
    }
    
    @Override
    public View getView(){
        return getButton();
    }
    
    public Button getButton(){
        // This calls TextBlock's getTextView through super, so the getTextView override below does
        // not recurse.
        return (Button)super.getTextView();
    }
    
    @Override
    public TextView getTextView(){
        return getButton();
    }
    
    
    
}
