package com.bridetia.browser.wear;

import android.view.View;

import java.util.Comparator;

/**
 * Orders views by GravityLayoutParams: non-decor views first, then by ascending childIndex within
 * each group.
 */
final class ViewPositionComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        final GravityLayoutParams params1 = (GravityLayoutParams) ((View) o1).getLayoutParams();
        final GravityLayoutParams params2 = (GravityLayoutParams) ((View) o2).getLayoutParams();

        // Example: decor with index 0 sorts after non-decor with index 5.
        return params1.isDecor != params2.isDecor ? (params1.isDecor ? 1 : -1) : params1.childIndex - params2.childIndex;
    }
}
