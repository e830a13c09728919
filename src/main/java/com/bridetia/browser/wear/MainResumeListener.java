/*
 * Calls MainActivity.refreshSearchEngine whenever it is notified of a resume.
 */
package com.bridetia.browser.wear;

final class MainResumeListener implements ResumeListener
{
    private MainActivity activity;

    MainResumeListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResumed()
    {
        activity.refreshSearchEngine();
    }
}
