/*
 * Class with no fields and an empty public constructor.
 */
package com.bridetia.browser.wear;

public final class EmptyHolder {
    public EmptyHolder() {
        // 空持有者
    }
}
