package com.bridetia.appstore;

import android.view.View;
import android.view.View.OnFocusChangeListener;

/**
 * Focus listener that ignores every focus change.
 */
final class NoOpFocusListener implements OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // No-op: do nothing when focus changes
    }
}
