/*
 * Container component backed by a HorizontalScrollView; getView and getScrollView both return the
 * container held by the base class.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

public final class HorizontalScrollHolder extends ContainerItem{
        
    public HorizontalScrollHolder(Context c){
        super(c);
    }
    
    @Override
    public View createView(){
        return new HorizontalScrollView(super.context);
    }
    
    @Override
    public View getView(){
        // A HorizontalScrollView accepts only one direct child, so several items need wrapping in
        // an inner container.
        return super.getContainer();
    }
    
    public HorizontalScrollView getScrollView(){
        return (HorizontalScrollView)super.getContainer();
    }
    
        
}
