/*
 * Long-click handler that ends the ZuolymActivity it holds by calling finish directly, without
 * stepping back through page history.
 */
package com.bridetia.browser.wear;

final class BrowserCloseListener implements LongClickListener
{
    private ZuolymActivity zuolymActivity;

    BrowserCloseListener(ZuolymActivity activity)
    {
        zuolymActivity = activity;
    }

    @Override
    public final void onLongClick()
    {
        // Closes the screen even when the page still has history.
        zuolymActivity.finish();
    }
}
