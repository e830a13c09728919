package com.bridetia.browser.wear;

/**
 * Click handler that finishes the activity it was given.
 */
final class FinishClickForwarder implements ClickListener {
    private GonggckActivity activity;
    
    FinishClickForwarder(GonggckActivity mainActivity) {
        activity = mainActivity;
    }
    
    @Override
    public final void onClick() {
        activity.finish();
    }
}
