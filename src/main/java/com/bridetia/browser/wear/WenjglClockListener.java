package com.bridetia.browser.wear;

/**
 * Refreshes the downloads screen's header clock on each timer tick.
 */
final class WenjglClockListener implements TickListener
{
    private WenjglActivity wenjglActivity;

    WenjglClockListener(WenjglActivity paramWenjglActivity)
    {
        wenjglActivity = paramWenjglActivity;
    }

    @Override
    public final void onTick()
    {
        wenjglActivity.timeView.setText2(AppUtils.formatTime("HH:mm"));
    }
}
