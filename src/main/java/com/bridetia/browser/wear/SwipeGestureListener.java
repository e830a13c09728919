package com.bridetia.browser.wear;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Every gesture handled here returns true, so the detector reports each one as consumed.
 */
final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent start, MotionEvent finish, float velocityX, float velocityY) {
        // Deltas are start minus finish, so a swipe from x 200 to x 50 gives xx 150.
        final int xx = (int) (start.getRawX() - finish.getRawX());
        final int yy = (int) (start.getRawY() - finish.getRawY());
        Math.abs(xx);
        Math.abs(yy);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent one, MotionEvent two, float distanceX, float distanceY) {
        Math.abs(distanceX);
        Math.abs(distanceY);
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }
}
