/*
 * Widget whose view is a ProgressBar created by newView; getProgressBar casts the inherited
 * createView result back to ProgressBar.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public final class ProgressWidget extends ViewWidget
{

    public final ProgressBar getProgressBar()
    {
        return (ProgressBar)super.createView();
    }

    public ProgressWidget(Context context)
    {
        super(context);
    }

    @Override
    public final View newView()
    {
        return new ProgressBar(context);
    }
}
