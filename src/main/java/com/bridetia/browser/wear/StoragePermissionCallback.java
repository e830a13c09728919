package com.bridetia.browser.wear;

final class StoragePermissionCallback implements ClickListener
{
    private MainActivity activity;

    StoragePermissionCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick()
    {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        boolean permissionDenied = activity.footerBar.isPermissionDenied(permission);
        // A denied storage permission only shows a hint; nothing is deleted or opened.
        if (permissionDenied)
        {
            activity.showToast("请到设置中开启存储空间权限");
        }
        else
        {
            // Passes the Download folder under external storage to deleteFile before opening
            // downloadUrl.
            AppUtils.deleteFile(StoragePaths.externalStoragePath + "/Download/");
            activity.openActivity(activity.downloadUrl);
        }
    }
}
