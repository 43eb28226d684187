/*
 * Calls the owning RadioButtonItem's listener when its button becomes checked; unchecking is
 * ignored, so in a group only the newly selected button reports.
 */
package com.bridetia.appstore;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class RadioCheckListener implements OnCheckedChangeListener {

    private RadioButtonItem owner;

    RadioCheckListener(RadioButtonItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked && owner.listener != null) {
            owner.listener.onChecked();
        }
    }
}
