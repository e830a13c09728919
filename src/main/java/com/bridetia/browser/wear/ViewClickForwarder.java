package com.bridetia.browser.wear;

import android.view.View;

/**
 * Forwards a click on a ViewWidget's view, installed by enableClick, to the widget's clickListener
 * when one is set.
 */
final class ViewClickForwarder implements View.OnClickListener {
    private ViewWidget owner;
    
    ViewClickForwarder(ViewWidget viewWidget) {
        owner = viewWidget;
    }

    @Override
    public final void onClick(View view) {
        if (owner.clickListener != null) {
            owner.clickListener.onClick();
        }
    }
}
