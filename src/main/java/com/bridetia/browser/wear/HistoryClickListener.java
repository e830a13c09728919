/*
 * Replays a history entry. The tapped item becomes the search box text, then a fixed chain of
 * checks routes it: special phrases first, then the keywords table, then the engine stored under
 * the "搜索引擎" preference. Every outcome either opens browserActivity with an address or shows a
 * dialog.
 */
package com.bridetia.browser.wear;

import android.net.Uri;

import static com.bridetia.browser.wear.AppUtils.getIntPref;

/**
 * Handles a tap on a history item by copying the entry into the search box and routing it like a
 * submitted search.
 */
final class HistoryClickListener implements ItemClickListener {

    /**
     * MainActivity supplies searchInput, historyList, keywords, and the dialog and navigation
     * helpers used here.
     */
    private MainActivity activity;

    HistoryClickListener(MainActivity activityInput) {
        activity = activityInput;
    }

    /**
     * position indexes historyList. Engine queries pass the text through Uri.encode, so spaces and
     * CJK characters are percent-encoded. A preference value outside 0 to 5 opens nothing.
     */
    @Override
    public final void onItemClick(int position) {
        // The entry must be written first, because every check below reads the text back from
        // searchInput.
        activity.searchInput.setText(activity.historyList.getItem(position));
        // These checks repeat SearchSubmitListener's in the same order. Keep both in step, or a
        // history tap and a typed search will reach different pages.
        if (activity.searchInput.getText().contains("AcmeSoft社区") || activity.searchInput.getText().contains("acmesoft社区") || activity.searchInput.getText().contains("Acmesoft社区") || activity.searchInput.getText().contains("ACMESOFT社区")) {
            // Any of four capitalizations of the phrase opens a fixed support page. Because this
            // uses contains, not equals, entries with extra words around the phrase still match.
            activity.openActivityWithParam(activity.browserActivity, "https://support.acmesoft.example/");
        } else if (activity.searchInput.getText().equals("哔哩哔哩")) {
            // Exact match only, so the same text with added words falls through to the keyword and
            // engine checks.
            activity.openActivityWithParam(activity.browserActivity, "https://www.bilibili.com/");
        } else if (activity.searchInput.getText().equals("自杀")) {
            // This exact text shows a fixed help dialog instead of opening any page.
            activity.showDialog("你不孤单\n我们都在", "\n如果需要帮助，请拨打全国24小时免费心理咨询热线。\n\n北京市心理危机干预热线\n010-82951332");
        } else if (activity.keywords.hasKey(activity.searchInput.getText())) {
            // A keywords entry maps the text to an address, except that the value 禁止访问 blocks it
            // with a dialog.
            if (activity.keywords.getString(activity.searchInput.getText()).equals("禁止访问"))
                activity.showDialog("无法访问此页", "由于政策或其它原因，抬腕浏览器已阻止访问此页");
            else
                activity.openActivityWithParam(activity.browserActivity, activity.keywords.getString(activity.searchInput.getText()));
        } else {
            // Unlike a submit, there is no length check and no new history entry, so replaying an
            // entry never adds a copy of it.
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
    }

}
