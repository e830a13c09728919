/*
 * Click handler for the settings row; it holds the MainActivity it was built with and forwards
 * every click to its openActivity.
 */
package com.bridetia.browser.wear;

final class SettingsRowListener implements ClickListener
{
    private MainActivity activity;

    SettingsRowListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick()
    {
        // Only the class of settingsActivity is used to start the activity.
        activity.openActivity(activity.settingsActivity);
    }
}
