/*
 * Clickable span with an empty click handler; TextBlock places it over web links.
 */
package com.bridetia.appstore;

import android.text.style.ClickableSpan;
import android.view.View;

final class LinkSpan extends ClickableSpan{
    
    public LinkSpan(){
    }
    
    @Override
    public void onClick(View v){
    }
}
