package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * A ButtonWidget whose view, built by newView, is a CheckBox.
 */
public final class CheckBoxWidget extends ButtonWidget {
    public CheckedListener checkedListener;
    public UncheckedListener uncheckedListener;

    public CheckBoxWidget(Context context) {
        super(context);
        // The cast holds because newView ran in the super constructor.
        getCheckBox().setOnCheckedChangeListener(new CheckChangeForwarder(this));
    }

    public final CheckBox getCheckBox() {
        return (CheckBox) super.getButton();
    }

    public final void setChecked(boolean checked) {
        getCheckBox().setChecked(checked);
    }

    @Override
    public final View newView() {
        return new CheckBox(context);
    }
    
    /**
     * createView and getTextView both return that same CheckBox.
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
