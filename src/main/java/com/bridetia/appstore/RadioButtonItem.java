/*
 * ButtonView whose view is a RadioButton; its RadioCheckListener calls listener each time the
 * button becomes checked.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioButtonItem extends ButtonView {
    public RadioCheckedListener listener;

    public RadioButtonItem(Context context) {
        super(context);
        ((RadioButton) super.getButton()).setOnCheckedChangeListener(new RadioCheckListener(this));
    }

    /**
     * The casts assume getButton returns the RadioButton built by createView.
     */
    public final RadioButton getRadioButton() {
        return (RadioButton) super.getButton();
    }

    /**
     * Changing the state here also fires the check listener, so setChecked(true) on an unchecked
     * button calls listener.
     */
    public final void setChecked(boolean state) {
        ((RadioButton) super.getButton()).setChecked(state);
    }

    @Override
    public final View createView() {
        return new RadioButton(super.context);
    }

    @Override
    public final View getView() {
        return super.getButton();
    }

    @Override
    public final TextView getTextView() {
        return super.getButton();
    }
}
