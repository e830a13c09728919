/*
 * Supplies the background work for the file list screen: it scans the Download folder under
 * external storage into the activity's fileList and returns null.
 */
package com.bridetia.browser.wear;

final class DownloadDirLoader implements ValueProvider
{
    private WenjglActivity wenjglActivity;

    DownloadDirLoader(WenjglActivity activity)
    {
        wenjglActivity = activity;
    }

    @Override
    public final Object provide()
    {
        wenjglActivity.scanFiles(StoragePaths.externalStoragePath + "/Download/");
        return null;
    }
}
