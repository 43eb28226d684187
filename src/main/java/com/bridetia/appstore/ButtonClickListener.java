/*
 * Forwards a Button's clicks to its ViewItem's clickListener, which is read at click time so it
 * can be assigned later.
 */
package com.bridetia.appstore;

import android.view.View;
import android.view.View.OnClickListener;

final class ButtonClickListener implements OnClickListener {

    private ViewItem item;

    ButtonClickListener(ViewItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (item.clickListener != null) {
            item.clickListener.onAction();
        }
    }
}
