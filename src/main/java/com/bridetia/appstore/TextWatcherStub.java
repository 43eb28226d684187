/*
 * TextWatcher whose every callback is empty; EditTextView attaches one per instance, so edits
 * trigger nothing through it.
 */
package com.bridetia.appstore;

import android.text.Editable;
import android.text.TextWatcher;

final class TextWatcherStub implements TextWatcher{
        
    @Override
    public void afterTextChanged(Editable e){ }
    
    @Override
    public void beforeTextChanged(CharSequence a,int b,int c,int d){ }
    
    @Override
    public void onTextChanged(CharSequence a,int b,int c,int d){ }
}
