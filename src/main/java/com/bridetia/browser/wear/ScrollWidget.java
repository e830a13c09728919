/*
 * Widget wrapping a ScrollView created by newView; getScrollView casts the inherited view group
 * back, and createView returns that group.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public final class ScrollWidget extends ViewGroupWidget
{

    public final ScrollView getScrollView()
    {
        return (ScrollView)super.getViewGroup();
    }

    public ScrollWidget(Context context)
    {
        super(context);
    }

    @Override
    public final View newView()
    {
        return new ScrollView(context);
    }

    @Override
    public final View createView()
    {
        return super.getViewGroup();
    }
}
