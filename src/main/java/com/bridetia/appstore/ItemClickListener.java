/*
 * Forwards clicks on a view made clickable by setClickable to its ViewItem's clickListener, read
 * at click time.
 */
package com.bridetia.appstore;

import android.view.View;
import android.view.View.OnClickListener;

final class ItemClickListener implements OnClickListener {
    private ViewItem item;

    ItemClickListener(ViewItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (item.clickListener != null) {
            item.clickListener.onAction();
        }
    }
}
