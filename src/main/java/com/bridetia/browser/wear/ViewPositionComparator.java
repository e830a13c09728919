package com.bridetia.browser.wear;

import android.view.View;

import java.util.Comparator;

final class ViewPositionComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        final View v1_object = (View) o1;
        final View v2_object = (View) o2;
        // Both views must carry GravityLayoutParams, or the cast throws ClassCastException.
        final GravityLayoutParams v1_layoutParams = (GravityLayoutParams) v1_object.getLayoutParams();
        final GravityLayoutParams v2_layoutParams = (GravityLayoutParams) v2_object.getLayoutParams();

        // Non-decor views sort before decor views, and views of the same kind sort by childIndex.
        // For example, childIndex 3 against 1 gives 2, so the second view comes first.
        return v1_layoutParams.isDecor != v2_layoutParams.isDecor ? (v1_layoutParams.isDecor ? 1 : -1) : v1_layoutParams.childIndex - v2_layoutParams.childIndex;
    }
}
