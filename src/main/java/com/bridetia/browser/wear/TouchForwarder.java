package com.bridetia.browser.wear;

import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds each touch on a button view to its widget's gesture detector.
 */
final class TouchForwarder implements View.OnTouchListener {
    private ViewWidget owner;

    TouchForwarder(ViewWidget viewWidget) {
        this.owner = viewWidget;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        owner.gestureDetector.onTouchEvent(event);
        // Returning false leaves the event to the view, so clicks and long clicks still fire.
        return false;
    }
}
