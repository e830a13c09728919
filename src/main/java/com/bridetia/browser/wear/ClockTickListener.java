/*
 * On each timer tick, sets both of MainActivity's clock text views to the current time formatted
 * as "HH:mm".
 */
package com.bridetia.browser.wear;

final class ClockTickListener implements TickListener
{
    private MainActivity activity;

    ClockTickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTick()
    {
        activity.timeView.setText(AppUtils.formatTime("HH:mm"));
        activity.menuTimeView.setText(AppUtils.formatTime("HH:mm"));
    }
}
