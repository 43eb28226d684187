/*
 * Container component backed by a LinearLayout whose orientation can be changed.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearBox extends ContainerItem{
        
    public LinearBox(Context c){
        super(c);
    }
    
    @Override
    public View createView(){
        return new LinearLayout(super.context);
    }
    
    @Override
    public View getView(){
        return super.getContainer();
    }
    
    public LinearLayout getLinearLayout(){
        return (LinearLayout)super.getContainer();
    }
    
    public void setOrientation(int orientation){
        LinearLayout ly=(LinearLayout)super.getContainer();
        // LinearLayout.HORIZONTAL is 0 and VERTICAL is 1; a new LinearLayout starts out
        // horizontal.
        ly.setOrientation(orientation);
    }
    
}
