/*
 * Feeds a view's touches to its ViewItem's gesture detector; installed by enableTouchTracking.
 */
package com.bridetia.appstore;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class ItemTouchListener implements OnTouchListener {
    private ViewItem item;

    ItemTouchListener(ViewItem item) {
        this.item = item;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        item.gestureDetector.onTouchEvent(event);

        // Returns false when consumeTouch is set, so the view's click handling still runs;
        // otherwise the touch is consumed here.
        return !item.consumeTouch;
    }
}
