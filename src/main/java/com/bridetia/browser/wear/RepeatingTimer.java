/*
 * Calls listener.onTick roughly once a second by reposting itself on a Handler. start schedules
 * the first run one second out, each run schedules the next while running, and stop cancels
 * pending runs.
 */
package com.bridetia.browser.wear;

import android.os.Handler;

public final class RepeatingTimer extends UiComponent
    implements Runnable
{
    private Handler handler;
    private boolean running;
    private int intervalMs;
    public TickListener listener;

    public RepeatingTimer()
    {
        // new Handler() binds to the current thread's Looper, so the timer must be created on a
        // thread that has one; ticks run on that thread.
        handler = new Handler();
    }

    public final void start()
    {
        intervalMs = 1000;
        running = true;
        if (running)
        {
            // Pending runs are removed first, so calling start twice doesn't create two tick
            // chains.
            handler.removeCallbacks(this);
            handler.postDelayed(this, intervalMs);
        }
    }

    /**
     * Stops the ticks; the screens call it when they are destroyed.
     */
    public final void stop()
    {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public final void run()
    {
        if (running)
        {
            if (listener != null)
                listener.onTick();
            // The next run is scheduled only while running is true, so a run already in progress
            // when stop is called ends the chain.
            handler.postDelayed(this, intervalMs);
        }
    }
}
