/*
 * ViewItem whose view is a CardLayout, so it holds children like any container and colours the
 * card rather than the plain view background.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class CardItem extends ContainerItem {
    public CardItem(Context context) {
        super(context);
    }

    public final CardLayout getCardView() {
        return (CardLayout) super.getContainer();
    }

    @Override
    public final void setColor(String colorString) {
        // Color.parseColor throws IllegalArgumentException for strings it does not recognise.
        int color = Color.parseColor(colorString);
        ((CardLayout) super.getContainer()).setCardBackgroundColor(color);
    }

    @Override
    public final View createView() {
        return new CardLayout(super.context);
    }

    @Override
    public final View getView() {
        return super.getContainer();
    }
}
