/*
 * Adapts ClickListener to close an activity: each click calls finish on the GonggckActivity given
 * at construction.
 */
package com.bridetia.browser.wear;

final class FinishClickForwarder implements ClickListener {
    private GonggckActivity activity;
    
    FinishClickForwarder(GonggckActivity announcementActivity) {
        activity = announcementActivity;
    }
    
    @Override
    public final void onClick() {
        activity.finish();
    }
}
