/*
 * Notified after background work finishes; AsyncCallbackTask calls it on the UI thread.
 */
package com.bridetia.browser.wear;

public interface CompleteCallback
{
    public abstract void onComplete();
}
