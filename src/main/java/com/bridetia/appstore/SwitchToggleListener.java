/*
 * Splits a switch's checked-state changes into two optional ToggleView callbacks, one for checked
 * and one for unchecked.
 */
package com.bridetia.appstore;

import android.widget.CompoundButton;

final class SwitchToggleListener implements CompoundButton.OnCheckedChangeListener{
    private ToggleView toggle;
    
    SwitchToggleListener(ToggleView o){
        this.toggle=o;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton b,boolean c){
        // This fires only on real state changes, because CompoundButton does not notify when the
        // state stays the same.
        if(c){
            if(toggle.checkedListener!=null){
                toggle.checkedListener.onChecked();
            }
        }else{
            if(toggle.uncheckedListener!=null){
                toggle.uncheckedListener.onUnchecked();
            }
        }
    }
}
