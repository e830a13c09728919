/*
 * Starts a confirmed download. Without storage permission it only shows a toast. Otherwise it
 * builds the target path in the external Download folder and rejects names that resolve outside
 * it. It then creates the folder, starts the request in the background with the path as its
 * argument, keeps the screen on and shows a horizontal progress dialog that cannot be cancelled.
 * Results reach the activity's downloadRequest through RemoteResponseHandler.
 */
package com.bridetia.browser.wear;

import android.app.ProgressDialog;

import java.io.File;
import java.io.IOException;

final class StartDownloadAction implements ActionCallback {
    private ZuolymActivity activity;

    StartDownloadAction(ZuolymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (this.activity.permissionChecker.isPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            this.activity.showToast("请到设置中开启存储空间权限");
        } else {
            String downloadDir = StoragePaths.externalStoragePath + "/Download/";
            String targetPath = downloadDir + this.activity.downloadFileName;
            // A name such as ../x.apk resolves to a canonical path outside Download/ and is
            // refused before anything is created or requested.
            if (!isInsideFolder(new File(downloadDir), new File(targetPath))) {
                this.activity.showToast("文件名无效");
                return;
            }
            AppUtils.makeDirectory(StoragePaths.externalStoragePath + "/Download/");
            HttpClient.fetchWithArgs(this.activity.downloadUrl, targetPath, new RemoteResponseHandler(this.activity.downloadRequest));
            ZuolymActivity.instance.setKeepScreenOn(true);

            this.activity.loadingDialog.dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            this.activity.loadingDialog.dialog.setTitle("下载文件");
            this.activity.loadingDialog.dialog.setMessage("请勿退出此页面");
            this.activity.loadingDialog.dialog.setMax(100);
            // Stays indeterminate until the first progress report from DownloadProgressHandler
            // switches it off.
            this.activity.loadingDialog.setIndeterminate(true);
            this.activity.loadingDialog.dialog.setCancelable(false);
            this.activity.loadingDialog.dialog.show();
        }
    }

    /**
     * The trailing separator stops a sibling folder such as Download2 from matching the Download
     * prefix; an IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
