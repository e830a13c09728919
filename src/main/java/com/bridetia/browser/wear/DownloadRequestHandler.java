/*
 * Handles a page's request to download a file. Unless a blocking preference is on, it stores the
 * URL and file name on the activity and asks the user in a yes/no dialog; otherwise it only shows
 * a toast.
 */
package com.bridetia.browser.wear;

final class DownloadRequestHandler implements FileCallback {
    private ZuolymActivity activity;

    DownloadRequestHandler(ZuolymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadFile(String downloadUrl, String filename) {
        if (!AppUtils.getBoolPref("阻止下载", false)) {
            // 询问用户
            this.activity.downloadFileName = filename;
            this.activity.downloadUrl = downloadUrl;

            this.activity.downloadDialog.setTitle("下载文件");
            this.activity.downloadDialog.setMessage("要下载此文件吗");
            this.activity.downloadDialog.setPositiveButton("是");
            this.activity.downloadDialog.setNegativeButton("否");
            this.activity.downloadDialog.makeCancelable();
            this.activity.downloadDialog.show();
        } else {
            this.activity.showToast("纯净模式已阻止网页下载文件");
        }
    }
}
