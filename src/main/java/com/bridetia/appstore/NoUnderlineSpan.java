/*
 * Span that switches off underlining wherever it covers text at draw time.
 */
package com.bridetia.appstore;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

final class NoUnderlineSpan extends UnderlineSpan{
    
    @Override
    public void updateDrawState(TextPaint ds){
        ds.setUnderlineText(false);
    }
}
