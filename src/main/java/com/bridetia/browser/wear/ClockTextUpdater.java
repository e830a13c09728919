/*
 * On each tick, sets the activity's time view to the text formatTime returns for the 24-hour HH:mm
 * pattern.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.formatTime;

final class ClockTextUpdater implements TickListener {

    private ShezymActivity activity;

    ClockTextUpdater(ShezymActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText(formatTime("HH:mm"));
    }

}
