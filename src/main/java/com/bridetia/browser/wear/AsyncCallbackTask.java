package com.bridetia.browser.wear;

import android.os.AsyncTask;

public final class AsyncCallbackTask extends AsyncTask
{
    private WidgetContainer owner;

    public AsyncCallbackTask(WidgetContainer container)
    {
        owner = container;
    }

    /**
     * Runs backgroundProvider off the UI thread, so that callback must not touch views.
     */
    @Override
    protected final Object doInBackground(Object[] params)
    {
        if (owner.backgroundProvider != null) {
            owner.backgroundProvider.provide();
        }
        return null;
    }

    /**
     * completeCallback runs on the UI thread, only after doInBackground has returned.
     */
    @Override
    protected final void onPostExecute(Object result)
    {
        super.onPostExecute(result);

        if (owner.completeCallback != null) {
            owner.completeCallback.onComplete();
        }
    }

    @Override
    protected final void onProgressUpdate(Object[] values)
    {
        super.onProgressUpdate(values);
    }
}
