/*
 * Turns gestures detected on a ViewItem into int codes for its gestureListener: 0 single tap, 1
 * double tap, 2 to 5 flings up, down, left and right, and 6 to 9 scrolls up, down, left and right.
 */
package com.bridetia.appstore;

import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;

final class ItemGestureListener extends SimpleOnGestureListener {
    private ViewItem item;

    ItemGestureListener(ViewItem item) {
        this.item = item;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        if (item.gestureListener != null) {
            item.gestureListener.onGesture(1);
        }

        return true;
    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        // Start minus end, so a finger moving left gives a positive deltaX: starting at x 300 and
        // lifting at 100 gives 200, code 4.
        int deltaX = (int) (event1.getRawX() - event2.getRawX());
        int deltaY = (int) (event1.getRawY() - event2.getRawY());
        int direction;
        // When both axes moved equally, the vertical branch wins.
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            direction = deltaX > 0 ? 4 : 5; // LEFT or RIGHT
        } else {
            direction = deltaY > 0 ? 2 : 3; // UP or DOWN
        }

        if (item.gestureListener != null) {
            item.gestureListener.onGesture(direction);
        }

        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float scrollX, float scrollY) {
        int direction;
        // Scroll distances are previous minus current position, the same sign rule as the fling;
        // this callback repeats during a drag, so codes 6 to 9 arrive many times.
        if (Math.abs(scrollX) > Math.abs(scrollY)) {
            direction = scrollX > 0.0F ? 8 : 9; // SCROLL_LEFT or SCROLL_RIGHT
        } else {
            direction = scrollY > 0.0F ? 6 : 7; // SCROLL_UP or SCROLL_DOWN
        }

        if (item.gestureListener != null) {
            item.gestureListener.onGesture(direction);
        }

        return true;
    }

    /**
     * Fires only once a double tap is ruled out, so a double tap does not also report 0.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (item.gestureListener != null) {
            item.gestureListener.onGesture(0);
        }

        return true;
    }
}
