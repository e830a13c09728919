/*
 * Called by RepeatingTimer on each tick while the timer is running.
 */
package com.bridetia.browser.wear;

public interface TickListener
{

    public abstract void onTick();
}
