/*
 * Relays a click on a ViewWidget's view to that widget's clickListener.
 */
package com.bridetia.browser.wear;

import android.view.View;

final class ButtonClickForwarder implements View.OnClickListener {

    private ViewWidget owner;

    ButtonClickForwarder(ViewWidget viewWidget) {
        owner = viewWidget;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after construction still fires.
        if (owner.clickListener != null) {
            owner.clickListener.onClick();
        }
    }
}
