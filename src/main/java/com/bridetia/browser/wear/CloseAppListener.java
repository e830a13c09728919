package com.bridetia.browser.wear;

final class CloseAppListener implements LongClickListener
{
    private ZuolymActivity zuolymActivity;

    CloseAppListener(ZuolymActivity paramZuolymActivity)
    {
        zuolymActivity = paramZuolymActivity;
    }

    @Override
    public final void onLongClick()
    {
        // Closes the screen even when the page still has history.
        zuolymActivity.finish();
    }
}
