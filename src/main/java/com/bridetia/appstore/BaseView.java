/*
 * Base for components that hold only a Context. getView returns a hidden placeholder, the size and
 * margin setters do nothing, and toPx converts dp to pixels.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;

public class BaseView{
    public Context context;
    
    public BaseView(Context c){
        this.context=c;
    }
    
    public BaseView(){
                
    }
            
    public View getView(){
        if(this.context!=null){
            // A new GONE view is created on each call; without a context the result is null.
            View view=new View(this.context);
            view.setVisibility(View.GONE);
            return view;
        }
        return null;
    }
    
    public void setWidth(int width){
        
    }
    
    public void setHeight(int height){
        
    }
    
    public void setMarginLeft(int margin){
        
    }
    
    public void setMarginTop(int margin){
        
    }
    
    public void setMarginRight(int margin){
        
    }
    
    public final int toPx(int dp){
        float d=context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28. This needs a non-null context.
        return (int)(dp*d+0.5f); 
    }


    public void setMarginBottom(int margin) {}
}
