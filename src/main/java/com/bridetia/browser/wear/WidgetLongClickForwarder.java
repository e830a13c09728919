package com.bridetia.browser.wear;

import android.view.View;

/**
 * Installed by setLongClickEnabled; calls the widget's longClickListener if set and always returns
 * true to consume the long click.
 */
final class WidgetLongClickForwarder implements View.OnLongClickListener {
    private ViewWidget owner;

    WidgetLongClickForwarder(ViewWidget viewWidget) {
        this.owner = viewWidget;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (owner.longClickListener != null) {
            owner.longClickListener.onLongClick();
        }
        return true;
    }
}
