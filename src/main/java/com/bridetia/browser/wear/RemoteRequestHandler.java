/*
 * HttpCallback used by RemoteRequest.load. On success it passes the response text to the owner's
 * textListener, on failure it passes the message to errorListener, and it ignores progress.
 */
package com.bridetia.browser.wear;

final class RemoteRequestHandler
    implements HttpCallback
{

    @Override
    public final void onProgress(int progress)
    {
    }

    @Override
    public final void onFailure(String errorMessage)
    {
        if (owner.errorListener != null)
            owner.errorListener.onError(errorMessage);
    }

    @Override
    public final void onSuccess(String text, byte data[])
    {
        // The byte data argument is not used.
        if (owner.textListener != null)
            owner.textListener.onTextReceived(text);
    }

    RemoteRequestHandler(RemoteRequest owner)
    {
        this.owner = owner;
    }

    private RemoteRequest owner;
}
