/*
 * Button component whose view is an Android Switch; SwitchToggleListener routes state changes to
 * checkedListener or uncheckedListener.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

public final class ToggleView extends ButtonView {
    public RadioCheckedListener checkedListener;
    public UncheckedListener uncheckedListener;
    
    public ToggleView(Context c){
        super(c);
        Switch toggle=(Switch)super.getButton();
        toggle.setOnCheckedChangeListener(new SwitchToggleListener(this));
    }
    
    public Switch getSwitch(){
        return (Switch)super.getButton();
    }
    
    public void setChecked(boolean b){
        Switch toggle=(Switch)super.getButton();
        // Setting the state the switch already has fires neither listener; a real change fires
        // one, just as a tap would.
        toggle.setChecked(b);
    }
    
        
    @Override
    public View createView(){
        return new Switch(super.context);
    }
    
    @Override
    public View getView(){
        return super.getButton();
    }
        
    @Override
    public TextView getTextView(){
        // This calls ButtonView's getButton, which uses TextBlock's lookup, so the text setters
        // act on the Switch.
        return super.getButton();
    }
    

}
