package com.bridetia.browser.wear;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Holds a ProgressDialog built from the context, plus a progress value that ProgressUpdater later
 * copies into that dialog.
 */
public final class ProgressDialogHolder extends UiComponent
{
    public int progress;
    public ProgressDialog dialog;

    public final void setIndeterminate(boolean indeterminate)
    {
        dialog.setIndeterminate(indeterminate);
    }

    public ProgressDialogHolder(Context context)
    {
        super(context);
        dialog = new ProgressDialog(context);
    }
}
