/*
 * Wraps an Activity reference so PermissionChecker can read it within the package.
 */
package com.bridetia.browser.wear;

import android.app.Activity;

public final class ActivityHolder {
    Activity activity;
    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
