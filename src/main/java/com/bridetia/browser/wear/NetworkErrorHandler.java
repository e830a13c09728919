package com.bridetia.browser.wear;

final class NetworkErrorHandler implements ErrorListener {

    private GonggckActivity activity;

    NetworkErrorHandler(GonggckActivity activity) {
        this.activity = activity;
    }

    /**
     * The error argument is ignored. Shows the notice, hides the loading indicator and sets a
     * fixed notice text.
     */
    @Override
    public final void onError(String error) {
        activity.noticeScroll.setVisible(true);
        activity.loadingIndicator.setVisible(false);
        activity.noticeText.setText("与服务器通讯失败，请检查网络连接？");
    }
}
