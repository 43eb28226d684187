/*
 * Feeds a Button's touch events to its ViewItem's gesture detector.
 */
package com.bridetia.appstore;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class ButtonTouchListener implements OnTouchListener {
    private ViewItem item;

    ButtonTouchListener(ViewItem item) {
        this.item = item;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        item.gestureDetector.onTouchEvent(event);

        // Returning false lets the Button still handle the touch, so clicks and long clicks keep
        // working.
        return false;
    }
}
