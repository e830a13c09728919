package com.bridetia.browser.wear;

/**
 * Plain record of a position, active flag, width factor, object and offset, with no behaviour.
 */
final class ItemInfo {
    int position;
    boolean active;
    float widthFactor;
    Object object;
    float offset;
}
