/*
 * Widget whose view is a ViewGroup, tracking its child widgets. addWidget attaches a child's view
 * and then captures the params the group gave it; addChild only records a widget without touching
 * the view tree.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewGroupWidget extends ViewWidget {

    private List children = new ArrayList();

    public void addWidget(UiComponent widget) {
        // Components that are not ViewWidgets are silently ignored.
        if (widget instanceof ViewWidget) {
            ViewWidget viewWidget = (ViewWidget)widget;
            getViewGroup().addView(viewWidget.createView());
            // Must follow addView, which supplies default params when the view has none.
            viewWidget.captureLayoutParams();
            children.add(viewWidget);
        }
    }

    public final void addChild(UiComponent viewWidget) {
        children.add(viewWidget);
    }

    public ViewGroup getViewGroup() {
        return (ViewGroup) super.createView();
    }

    public ViewGroupWidget(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return getViewGroup();
    }
}
