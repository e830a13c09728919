package com.bridetia.browser.wear;

final class ZuolymClockListener implements TickListener
{
    private ZuolymActivity zuolymActivity;

    ZuolymClockListener(ZuolymActivity paramZuolymActivity)
    {
        zuolymActivity = paramZuolymActivity;
    }

    @Override
    public final void onTick()
    {
        // Refreshes the browser screen's header clock on each timer tick.
        zuolymActivity.timeView.setText2(AppUtils.formatTime("HH:mm"));
    }
}
