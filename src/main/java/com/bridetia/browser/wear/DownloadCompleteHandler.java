/*
 * Finishes a download: it lets the screen sleep again and closes the progress dialog. It shows an
 * explanatory dialog only the first time, tracked by a boolean preference, and shows a toast every
 * time.
 */
package com.bridetia.browser.wear;

final class DownloadCompleteHandler implements DoneListener {
    private ZuolymActivity activity;

    DownloadCompleteHandler(ZuolymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        ZuolymActivity.instance.setKeepScreenOn(false);
        this.activity.loadingDialog.dialog.dismiss();
        if (AppUtils.getBoolPref("首次使用_下载", true)) {
            AppUtils.putBoolPref("首次使用_下载", false);
            this.activity.showDialog("下载已完成", "可在浏览器首页第二屏下载管理中查看");
        }
        this.activity.showToast("下载已完成，可在浏览器首页第二屏下载管理中查看");
    }
}
