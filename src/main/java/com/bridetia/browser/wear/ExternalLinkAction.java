/*
 * Opens the activity's appUrl through BrowserIntent, using the static activity instance as the
 * context.
 */
package com.bridetia.browser.wear;

final class ExternalLinkAction implements ActionCallback {
    private ZuolymActivity activity;

    ExternalLinkAction(ZuolymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        BrowserIntent.openUrl(ZuolymActivity.instance, this.activity.appUrl);
    }
}
