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
        ProgressDialogHolder holder = this.activity.loadingDialog;
        holder.progress = progress;
        new Handler().post(new ProgressUpdater(holder));
    }
}
