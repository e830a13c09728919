/*
 * Fills GonggckActivity's notice screen once its text arrives. It parses the text into notice,
 * shows the scroll area, hides the loading indicator and displays the "Notice" entry.
 */
package com.bridetia.browser.wear;

final class NoticeTextListener implements TextListener {
    private GonggckActivity activity;

    NoticeTextListener(GonggckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextReceived(String text) {
        this.activity.notice.load(text);
        this.activity.noticeScroll.setVisible(true);
        this.activity.loadingIndicator.setVisible(false);
        this.activity.noticeText.setText(this.activity.notice.getString("Notice"));
    }
}
