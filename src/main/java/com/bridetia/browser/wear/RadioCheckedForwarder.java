package com.bridetia.browser.wear;

import android.widget.CompoundButton;

/**
 * Forwards only the checked transition of a RadioButtonWidget to its checkedListener; becoming
 * unchecked calls nothing.
 */
final class RadioCheckedForwarder implements CompoundButton.OnCheckedChangeListener {
    private RadioButtonWidget owner;

    RadioCheckedForwarder(RadioButtonWidget radioButtonWidget) {
        this.owner = radioButtonWidget;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // A null listener drops the event.
        if (checked && owner.checkedListener != null) {
            owner.checkedListener.onChecked();
        }
    }
}
