/*
 * Ends the owning ShezymActivity by calling finish each time its control is clicked.
 */
package com.bridetia.browser.wear;

final class CloseActivityListener implements ClickListener {

    private ShezymActivity activity;

    CloseActivityListener(ShezymActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }

}
