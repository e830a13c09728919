/*
 * Click handler that makes the MainActivity it was built with open its announcementActivity screen
 * through openActivity. It keeps no other state.
 */
package com.bridetia.browser.wear;

/**
 * Opens announcementActivity when the announcement row is clicked.
 */
final class AnnouncementRowListener implements ClickListener {

    private MainActivity activity;

    AnnouncementRowListener(MainActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onClick() {
        activity.openActivity(activity.announcementActivity);
    }

}
