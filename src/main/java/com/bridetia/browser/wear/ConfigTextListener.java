package com.bridetia.browser.wear;

final class ConfigTextListener implements TextListener
{
    private MainActivity activity;

    ConfigTextListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTextReceived(String value)
    {
        // Passes the raw response text to keywords without parsing it here.
        activity.keywords.load(value);
    }
}
