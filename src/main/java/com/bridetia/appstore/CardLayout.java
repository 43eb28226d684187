package com.bridetia.appstore;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain FrameLayout used as CardItem's container, with a card-style background setter.
 */
public final class CardLayout extends FrameLayout {

    public CardLayout(Context context) {
        super(context);
    }

    /** Sets the background colour. */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
