/*
 * Wraps an AbsoluteLayout as a widget container. addWidget builds each ViewWidget's view, attaches
 * it to the layout, brings it to the front, re-applies its visibility, captures its layout params
 * and registers it as a child. Components that are not ViewWidgets are ignored.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class AbsoluteContainer extends ViewGroupWidget
{

    public AbsoluteContainer(Context context)
    {
        super(context);
    }

    @Override
    public final void addWidget(UiComponent widget)
    {
        if (widget instanceof ViewWidget)
        {
            ViewWidget viewWidget = (ViewWidget)widget;
            // The view is built and attached first, because the lines below act on
            // viewWidget.view.
            super.getViewGroup().addView(viewWidget.createView());
            viewWidget.view.bringToFront();
            // Toggle visibility to force a redraw while keeping the original state.
            if (viewWidget.view.getVisibility() == View.VISIBLE)
            {
                viewWidget.view.setVisibility(View.INVISIBLE);
                viewWidget.view.setVisibility(View.VISIBLE);
            }
            else
            {
                viewWidget.view.setVisibility(View.VISIBLE);
                viewWidget.view.setVisibility(View.INVISIBLE);
            }
            // Runs after addView, so the view already belongs to this layout when its params are
            // captured.
            viewWidget.captureLayoutParams();
            addChild(viewWidget);
        }
    }

    @Override
    public final View newView()
    {
        return new AbsoluteLayout(context);
    }

    @Override
    public final View createView()
    {
        return super.getViewGroup();
    }
}
