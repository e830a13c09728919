/*
 * Receives progress values that RemoteResponseHandler forwards from the HTTP callback.
 */
package com.bridetia.browser.wear;

public interface ProgressListener
{

    void onProgress(int percent);
}
