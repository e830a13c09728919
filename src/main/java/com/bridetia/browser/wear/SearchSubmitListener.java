/*
 * Reads the activity's search field on each click and runs it through a fixed order of checks, so
 * the first match wins. The engine preference is consulted only when no earlier rule applies.
 * Every non-empty query, whichever branch handled it, is added to the on-screen history and saved
 * under an indexed key, and the stored count is advanced afterwards. These are the same keys
 * HistoryClearListener deletes.
 */
package com.bridetia.browser.wear;

import android.net.Uri;

import static com.bridetia.browser.wear.AppUtils.getIntPref;
import static com.bridetia.browser.wear.AppUtils.prefsEditor;
import static com.bridetia.browser.wear.AppUtils.putIntPref;

/**
 * Handles the search button. The text goes to a fixed site, a dialog, the keyword map or the
 * chosen engine, and is then added to history.
 */
final class SearchSubmitListener implements ClickListener {

    private MainActivity activity;

    SearchSubmitListener(MainActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onClick() {
        // Empty input does nothing: no navigation and no history entry.
        if (activity.searchInput.getText().length() != 0) {
            // Only these four capitalisations are matched, as a substring anywhere in the text;
            // other mixes fall through to the later checks.
            if (activity.searchInput.getText().contains("AcmeSoft社区") || activity.searchInput.getText().contains("acmesoft社区") || activity.searchInput.getText().contains("Acmesoft社区") || activity.searchInput.getText().contains("ACMESOFT社区")) {
                activity.openActivityWithParam(activity.browserActivity, "https://support.acmesoft.example/");
            } else if (activity.searchInput.getText().equals("哔哩哔哩")) {
                activity.openActivityWithParam(activity.browserActivity, "https://www.bilibili.com/");
            } else if (activity.searchInput.getText().equals("自杀")) {
                // This exact text shows a support dialog with a hotline instead of searching.
                activity.showDialog("你不孤单\n我们都在", "\n如果需要帮助，请拨打全国24小时免费心理咨询热线。\n\n北京市心理危机干预热线\n010-82951332");
            } else if (activity.keywords.hasKey(activity.searchInput.getText())) {
                // A keyword mapped to the blocking marker string shows an access-blocked dialog;
                // any other mapped value is opened directly as the URL.
                if (activity.keywords.getString(activity.searchInput.getText()).equals("禁止访问"))
                    activity.showDialog("无法访问此页", "由于政策或其它原因，抬腕浏览器已阻止访问此页");
                else
                    activity.openActivityWithParam(activity.browserActivity, activity.keywords.getString(activity.searchInput.getText()));
            } else {
                // Engine index: 0 Bing, 1 Baidu, 2 Sogou, 3 360, 4 Google, 5 open input as URL
                if (getIntPref("搜索引擎") == 0)
                    activity.openActivityWithParam(activity.browserActivity, "https://cn.bing.com/search?q=" + Uri.encode(activity.searchInput.getText()));
                else if (getIntPref("搜索引擎") == 1)
                    activity.openActivityWithParam(activity.browserActivity, "https://m.baidu.com/s?word=" + Uri.encode(activity.searchInput.getText()));
                else if (getIntPref("搜索引擎") == 2)
                    activity.openActivityWithParam(activity.browserActivity, "https://wap.sogou.com/web/sl?keyword=" + Uri.encode(activity.searchInput.getText()));
                else if (getIntPref("搜索引擎") == 3)
                    activity.openActivityWithParam(activity.browserActivity, "https://m.so.com/s?q=" + Uri.encode(activity.searchInput.getText()));
                else if (getIntPref("搜索引擎") == 4)
                    activity.openActivityWithParam(activity.browserActivity, "https://www.google.com/search?q=" + Uri.encode(activity.searchInput.getText()));
                else if (getIntPref("搜索引擎") == 5) {
                    if (activity.searchInput.getText().startsWith("http://") || activity.searchInput.getText().startsWith("https://"))
                        activity.openActivityWithParam(activity.browserActivity, activity.searchInput.getText());
                    else
                        activity.openActivityWithParam(activity.browserActivity, "http://" + activity.searchInput.getText());
                }
            }
            // Reached for every non-empty query, including the dialog branches and a stored engine
            // index outside 0 to 5 that opens nothing.
            activity.historyList.addItem(activity.searchInput.getText());
            // Store the query as the next history entry and bump the count
            prefsEditor.putString("搜索_" + getIntPref("搜索记录总数"), activity.searchInput.getText()).commit();
            // The count is read again after the entry is written, so with count 2 the query is
            // stored at 搜索_2 and the count becomes 3.
            putIntPref("搜索记录总数", (getIntPref("搜索记录总数") + 1));
        }
    }

}
