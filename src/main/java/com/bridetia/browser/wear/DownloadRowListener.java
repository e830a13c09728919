/*
 * Click handler for the download row. It checks the storage write permission through
 * MainActivity's permissionChecker, then either shows a hint toast or prepares the folder and
 * opens fileActivity.
 */
package com.bridetia.browser.wear;

final class DownloadRowListener implements ClickListener
{
    private MainActivity activity;

    DownloadRowListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick()
    {
        // A denied storage permission only shows a hint; nothing is created or opened.
        if (activity.permissionChecker.isPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE"))
        {
            // No permission request is made here; the user has to grant it in system settings.
            activity.showToast("请到设置中开启存储空间权限");
        }
        else
        {
            // Makes sure the Download folder under external storage exists before opening
            // fileActivity.
            AppUtils.makeDirectory(StoragePaths.externalStoragePath + "/Download/");
            activity.openActivity(activity.fileActivity);
        }
    }
}
