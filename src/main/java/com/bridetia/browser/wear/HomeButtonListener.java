package com.bridetia.browser.wear;

/**
 * Opens homeActivity when the home button is clicked.
 */
final class HomeButtonListener implements ClickListener {

    private MainActivity activity;

    HomeButtonListener(MainActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onClick() {
        activity.openActivity(activity.homeActivity);
    }

}
