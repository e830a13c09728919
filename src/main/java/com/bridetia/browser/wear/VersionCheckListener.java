/*
 * Handles the version check response. It loads the response into MainActivity's versionInfo and
 * stores the reported Version. When that differs from the built-in version string, it shows a
 * toast and opens the Download address in the browser activity.
 */
package com.bridetia.browser.wear;

final class VersionCheckListener implements TextListener
{

    private MainActivity activity;

    VersionCheckListener(MainActivity activity)
    {
        this.activity = activity;
    }

    // Any version other than the built-in one opens the download address.
    @Override
    public final void onTextReceived(String value)
    {
        activity.versionInfo.load(value);
        activity.latestVersion = activity.versionInfo.getString("Version");
        if (activity.latestVersion.compareTo("22.8.25") != 0)
        {
            activity.showToast("发现新版本，正在打开下载地址");
            activity.openActivityWithParam(activity.browserActivity, activity.versionInfo.getString("Download"));
        }
    }
}
