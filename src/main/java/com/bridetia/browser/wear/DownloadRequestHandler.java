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
            this.activity.currentTitle = filename;
            this.activity.currentUrl = downloadUrl;

            CustomAlertDialog dialog = this.activity.backButton;
            dialog.setTitle("下载文件");
            this.activity.backButton.setMessage("要下载此文件吗");
            this.activity.backButton.setPositiveButton("是");
            this.activity.backButton.setNegativeButton("否");
            this.activity.backButton.makeCancelable();
            this.activity.backButton.show();
        } else {
            this.activity.showToast("纯净模式已阻止网页下载文件");
        }
    }
}
