/*
 * Container component backed by a vertical ScrollView, with a passthrough for scrolling to pixel
 * offsets.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public final class ScrollBox extends ContainerItem{
    
    public ScrollBox(Context c){
        super(c);
    }
    
    @Override
    public View createView(){
        return new ScrollView(super.context);
    }
    
    @Override
    public View getView(){
        return super.getContainer();
    }
    
    public ScrollView getScrollView(){
        return (ScrollView)super.getContainer();
    }
    
    public void scrollTo(int x,int y){
        ScrollView sc=(ScrollView)super.getContainer();
        // Offsets are in pixels, and ScrollView clamps them to its content's scroll range.
        sc.scrollTo(x,y);
    }
    
}
