package com.bridetia.browser.wear;

final class DownloadFailedListener implements CompleteListener
{
    private ZuolymActivity zuolymActivity;

    DownloadFailedListener(ZuolymActivity paramZuolymActivity)
    {
        zuolymActivity = paramZuolymActivity;
    }

    @Override
    public final void onReady()
    {
        // Turns off keep-screen-on, closes the progress dialog, then reports the failure.
        ZuolymActivity.instance.setKeepScreenOn(false);
        zuolymActivity.loadingDialog.dialog.dismiss();
        zuolymActivity.showToast("下载失败");
    }
}
