/*
 * Widget wrapping a LinearLayout created by newView. getLinearLayout and setOrientation cast the
 * inherited view group back to LinearLayout.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearWidget extends ViewGroupWidget
{

    public final LinearLayout getLinearLayout()
    {
        return (LinearLayout)super.getViewGroup();
    }

    /**
     * Takes LinearLayout.HORIZONTAL or LinearLayout.VERTICAL.
     */
    public final void setOrientation(int orientation)
    {
        ((LinearLayout)super.getViewGroup()).setOrientation(orientation);
    }

    public LinearWidget(Context context)
    {
        super(context);
    }

    @Override
    public final View newView()
    {
        return new LinearLayout(context);
    }

    @Override
    public final View createView()
    {
        return super.getViewGroup();
    }
}
