/*
 * Absolute-positioning container. addChild attaches a ViewItem's view, raises it to the top of the
 * z-order, refreshes its layout params and records it in the children list.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class PageLayout extends ContainerItem{
        
    public PageLayout(Context c){
        super(c);
    }
    
    @Override
    public View createView(){
        return new AbsoluteLayout(super.context);
    }
    
    @Override
    public View getView(){
        return super.getContainer();
    }
    
    @Override
    public void addChild(BaseView o){
        // BaseView objects that are not ViewItems are ignored without any error.
        if(o instanceof ViewItem){
            ViewItem view=(ViewItem)o;
            AbsoluteLayout ly=(AbsoluteLayout)super.getContainer();
            ly.addView(view.getView());
            view.view.bringToFront();
            // Flip the visibility and back, leaving it as it was
            if(view.view.getVisibility()==View.VISIBLE){
                view.view.setVisibility(View.INVISIBLE);
                view.view.setVisibility(View.VISIBLE);
            }else{
                // A child that was GONE also ends up here and finishes INVISIBLE, so it then keeps
                // its space in the layout.
                view.view.setVisibility(View.VISIBLE);
                view.view.setVisibility(View.INVISIBLE);
            }
            view.refreshLayoutParams();
            // The child is recorded only after its view is attached and laid out.
            super.children.add(view);
        }
    }
}
