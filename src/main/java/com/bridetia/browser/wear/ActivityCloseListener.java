package com.bridetia.browser.wear;

/**
 * Closes the file list activity when the back label in its header is clicked, since
 * WenjglActivity.onInit attaches this listener to that label.
 */
final class ActivityCloseListener implements ClickListener
{
    private WenjglActivity wenjglActivity;

    ActivityCloseListener(WenjglActivity activity)
    {
        wenjglActivity = activity;
    }

    @Override
    public final void onClick()
    {
        wenjglActivity.finish();
    }
}
