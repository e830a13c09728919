/*
 * Receives an error message string; RemoteRequestHandler forwards request failures here.
 */
package com.bridetia.browser.wear;

public interface ErrorListener
{

    void onError(String message);
}
