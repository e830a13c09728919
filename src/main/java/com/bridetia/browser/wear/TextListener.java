/*
 * Receives a successful HTTP response's text from RemoteRequestHandler.
 */
package com.bridetia.browser.wear;

public interface TextListener
{
    public abstract void onTextReceived(String text);
}
