/*
 * Handles a failed download by turning off keep-screen-on through the static activity instance,
 * closing the loading dialog and showing a failure toast.
 */
package com.bridetia.browser.wear;

final class DownloadFailedListener implements FailureListener
{
    private ZuolymActivity zuolymActivity;

    DownloadFailedListener(ZuolymActivity activity)
    {
        zuolymActivity = activity;
    }

    @Override
    public final void onFailed()
    {
        ZuolymActivity.instance.setKeepScreenOn(false);
        zuolymActivity.loadingDialog.dialog.dismiss();
        zuolymActivity.showToast("下载失败");
    }
}
