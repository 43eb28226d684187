/*
 * Subclass of Intent that either copies an existing Intent or starts empty.
 */
package com.bridetia.appstore;

import android.content.Intent;

public final class AppIntent extends Intent{
    
    public AppIntent(Intent i){
        super(i);
    }
    
    public AppIntent(){
        super();
    }
    
   
    
}
