/*
 * Component backed by a ProgressBar whose indeterminate spinner can be recoloured from a colour
 * string.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

public final class DividerView extends ViewItem{
        
    public DividerView(Context c){
        super(c);
    }
           
    @Override
    public View createView(){
        return new ProgressBar(super.context);
    }
    
    public ProgressBar getProgressBar(){
        return (ProgressBar)super.getView();
    }
    
    public void setProgressColor(String colorStr){
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for text it cannot parse.
        int intColor=Color.parseColor(colorStr);
        ProgressBar progress=(ProgressBar)super.getView();
        Drawable drawable=progress.getIndeterminateDrawable();
        // SRC_ATOP keeps the drawable's shape and alpha but paints it in the given colour.
        drawable.setColorFilter(new PorterDuffColorFilter(intColor,PorterDuff.Mode.SRC_ATOP));
    }
    
}
