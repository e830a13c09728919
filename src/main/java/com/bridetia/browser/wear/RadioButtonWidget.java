package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * A ButtonWidget whose view, built by newView, is a RadioButton.
 */
public final class RadioButtonWidget extends ButtonWidget {
    public CheckedListener checkedListener;
    
    public RadioButtonWidget(Context context) {
        super(context);
        // The cast holds because newView returned a RadioButton during the super constructor.
        getRadioButton().setOnCheckedChangeListener(new RadioCheckedForwarder(this));
    }

    public final RadioButton getRadioButton() {
        return (RadioButton) super.getButton();
    }

    public final void setChecked(boolean checked) {
        getRadioButton().setChecked(checked);
    }
    
    @Override
    public final View newView() {
        return new RadioButton(context);
    }

    /**
     * createView and getTextView both return the same RadioButton.
     */
    @Override
    public final View createView() {
        return super.getButton();
    }

    @Override
    public final TextView getTextView() {
        return super.getButton();
    }
}
