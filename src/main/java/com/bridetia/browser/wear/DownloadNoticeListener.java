package com.bridetia.browser.wear;

final class DownloadNoticeListener implements TextListener {
    private GonggckActivity activity;

    DownloadNoticeListener(GonggckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextReceived(String text) {
        this.activity.helper.load(text);
        this.activity.banner.setVisible(true);
        this.activity.loadingIndicator.setVisible(false);
        this.activity.emptyNoticeText.setText2(this.activity.helper.getString("Notice"));
    }
}
