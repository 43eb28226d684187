/*
 * Forwards a Button's long presses to its ViewItem's longClickListener, if one is set.
 */
package com.bridetia.appstore;

import android.view.View;
import android.view.View.OnLongClickListener;

final class ButtonLongClickListener implements OnLongClickListener {

    private ViewItem item;

    ButtonLongClickListener(ViewItem item) {
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (item.longClickListener != null) {
            item.longClickListener.onLongPress();
        }

        // Returning true consumes the long press, so no click follows it even when no listener is
        // set.
        return true;
    }
}
