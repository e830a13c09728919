/*
 * Relays a long click on a ViewWidget's view to that widget's longClickListener.
 */
package com.bridetia.browser.wear;

import android.view.View;

final class ButtonLongClickForwarder implements View.OnLongClickListener {

    private ViewWidget owner;

    ButtonLongClickForwarder(ViewWidget viewWidget) {
        this.owner = viewWidget;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (owner.longClickListener != null) {
            owner.longClickListener.onLongClick();
        }
        // Returning true consumes the long click even with no listener set, so no ordinary click
        // follows it.
        return true;
    }
}
