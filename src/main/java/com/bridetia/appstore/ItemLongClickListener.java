/*
 * Forwards long presses on a view made long-clickable to its ViewItem's longClickListener.
 */
package com.bridetia.appstore;

import android.view.View;
import android.view.View.OnLongClickListener;

final class ItemLongClickListener implements OnLongClickListener {
    private ViewItem item;

    ItemLongClickListener(ViewItem item) {
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (item.longClickListener != null) {
            item.longClickListener.onLongPress();
        }

        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
