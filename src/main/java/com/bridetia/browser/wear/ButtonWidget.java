package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ButtonWidget extends TextWidget
{

    public ButtonWidget(Context context)
    {
        super(context);
    }

    @Override
    public View newView()
    {
        return new Button(context);
    }

    /**
     * The cast holds only while the underlying view is the Button made by newView.
     */
    public Button getButton()
    {
        return (Button)super.getTextView();
    }

    @Override
    public View createView()
    {
        return getButton();
    }

    @Override
    public TextView getTextView()
    {
        return getButton();
    }
}
