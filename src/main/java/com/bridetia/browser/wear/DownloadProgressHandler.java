/*
 * Receives a percentage, switches the progress dialog from indeterminate to determinate, stores
 * the value, and posts a ProgressUpdater built from that dialog.
 */
package com.bridetia.browser.wear;

import android.os.Handler;

final class DownloadProgressHandler implements ProgressListener {
    private ZuolymActivity activity;

    DownloadProgressHandler(ZuolymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
        this.activity.loadingDialog.setIndeterminate(false);
        this.activity.loadingDialog.progress = progress;
        new Handler().post(new ProgressUpdater(this.activity.loadingDialog));
    }
}
