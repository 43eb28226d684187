/*
 * Key filter for GengxtxActivity that returns true for every key, so all keys are consumed; back
 * also shows a warning toast.
 */
package com.bridetia.appstore;

import android.view.KeyEvent;

final class BackKeyGuard implements KeyFilterCallback{
    private GengxtxActivity activity;
    
    BackKeyGuard(GengxtxActivity a){
        this.activity=a;
    }
    
    @Override
    public boolean onKeyPressed(int keyCode){
        if(keyCode==KeyEvent.KEYCODE_BACK){
            activity.showToast("当前阶段不可返回");
        }
        return true;
    }
}
