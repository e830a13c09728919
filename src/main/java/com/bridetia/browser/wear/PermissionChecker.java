/*
 * Checks runtime permissions against the held activity.
 */
package com.bridetia.browser.wear;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public final class PermissionChecker extends UiComponent {
    private ActivityHolder activityHolder;
    public PermissionChecker(Activity activity) {
        super(activity);
        this.activityHolder = new ActivityHolder(activity);
    }
    /**
     * Returns true as soon as any listed permission is denied; an empty list returns false.
     * StartDownloadAction uses this for storage write access.
     */
    public final boolean isPermissionDenied(String... permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this.activityHolder.activity, permissions[i]) == PackageManager.PERMISSION_DENIED) return true;
        }
        return false;
    }
}
