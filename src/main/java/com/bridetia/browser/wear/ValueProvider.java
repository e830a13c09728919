/*
 * Supplies a value on demand; AsyncCallbackTask calls it off the UI thread and discards the
 * result.
 */
package com.bridetia.browser.wear;

public interface ValueProvider
{
    public abstract Object provide();
}
