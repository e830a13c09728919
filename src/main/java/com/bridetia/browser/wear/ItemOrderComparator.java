/*
 * Orders ItemInfo objects by ascending position; any other type causes a ClassCastException.
 */
package com.bridetia.browser.wear;

import java.util.Comparator;

final class ItemOrderComparator implements Comparator {
    ItemOrderComparator() {
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        return ((ItemInfo) lhs).position - ((ItemInfo) rhs).position;
    }
}
