/*
 * Gesture listener that claims double taps, flings, scrolls and confirmed single taps by returning
 * true without acting on them. TouchForwarder feeds it touches and discards the result.
 */
package com.bridetia.browser.wear;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent finish, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent one, MotionEvent two, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }
}
