/*
 * Single-method callback for a request that ended in failure.
 */
package com.bridetia.browser.wear;

/**
 * Called by RemoteResponseHandler when a request fails; it gets no error text.
 */
public interface FailureListener
{
    void onFailed();
}
