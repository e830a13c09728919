/*
 * On each timer tick, writes the current time as 24-hour "HH:mm", e.g. "09:05", into the browser
 * screen's clock.
 */
package com.bridetia.browser.wear;

final class ZuolymClockListener implements TickListener
{
    private ZuolymActivity zuolymActivity;

    ZuolymClockListener(ZuolymActivity activity)
    {
        zuolymActivity = activity;
    }

    @Override
    public final void onTick()
    {
        zuolymActivity.timeView.setText(AppUtils.formatTime("HH:mm"));
    }
}
