/*
 * Notified, without arguments, when a RemoteResponseHandler request succeeds.
 */
package com.bridetia.browser.wear;

public interface DoneListener
{
    void onDone();
}
