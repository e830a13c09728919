/*
 * Starts an HTTP fetch for a URL through HttpClient and exposes listener fields that the response
 * handlers call back.
 */
package com.bridetia.browser.wear;

public final class RemoteRequest extends UiComponent
{
    public TextListener textListener;
    public ProgressListener progressListener;
    public DoneListener doneListener;
    public ErrorListener errorListener;
    public FailureListener failureListener;

    public final void load(String url)
    {
        // Uses RemoteRequestHandler, so only textListener and errorListener are reached through
        // load.
        HttpClient.fetch(url, new RemoteRequestHandler(this));
    }

    public RemoteRequest()
    {
    }
}
