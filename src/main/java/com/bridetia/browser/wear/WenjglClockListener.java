/*
 * On each timer tick, writes the current time as 24-hour "HH:mm", e.g. "09:05", into the file list
 * screen's clock.
 */
package com.bridetia.browser.wear;

final class WenjglClockListener implements TickListener
{
    private WenjglActivity wenjglActivity;

    WenjglClockListener(WenjglActivity activity)
    {
        wenjglActivity = activity;
    }

    @Override
    public final void onTick()
    {
        wenjglActivity.timeView.setText(AppUtils.formatTime("HH:mm"));
    }
}
