/*
 * Runnable that, when run, sets the holder's dialog to the holder's current progress value.
 */
package com.bridetia.browser.wear;

public final class ProgressUpdater
    implements Runnable
{

    @Override
    public final void run()
    {
        holder.dialog.setProgress(holder.progress);
    }

    public ProgressUpdater(ProgressDialogHolder holder)
    {
        this.holder = holder;
    }

    private ProgressDialogHolder holder;
}
