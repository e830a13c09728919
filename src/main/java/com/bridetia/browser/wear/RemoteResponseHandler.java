/*
 * HttpCallback that reports progress, success and failure through the owner's progressListener,
 * doneListener and failureListener; each listener is optional and skipped when null.
 */
package com.bridetia.browser.wear;

public final class RemoteResponseHandler
    implements HttpCallback
{

    @Override
    public final void onProgress(int progress)
    {
        // The progress value is passed on unchanged.
        if (owner.progressListener != null)
            owner.progressListener.onProgress(progress);
    }

    /**
     * Failure is reported through failureListener.onFailed and success through doneListener;
     * neither receives the text or error.
     */
    @Override
    public final void onFailure(String error)
    {
        if (owner.failureListener != null)
            owner.failureListener.onFailed();
    }

    @Override
    public final void onSuccess(String text, byte data[])
    {
        if (owner.doneListener != null)
            owner.doneListener.onDone();
    }

    /**
     * Unlike RemoteRequestHandler, this handler is not created by RemoteRequest.load.
     */
    public RemoteResponseHandler(RemoteRequest owner)
    {
        this.owner = owner;
    }

    private RemoteRequest owner;
}
