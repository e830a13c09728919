/*
 * On a long press, whatever the position, empties the shown history list and deletes each stored
 * query key and then their count.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.readIntPref;
import static com.bridetia.browser.wear.AppUtils.removePref;

final class HistoryClearListener implements ItemLongClickListener {

    private MainActivity activity;

    HistoryClearListener(MainActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onItemLongClick(int position) {
        activity.historyList.clear();
        // The count is re-read on every pass, so it must be removed only after the loop; with
        // count 3, keys 搜索_0 to 搜索_2 are deleted.
        for (int i = 0; i < readIntPref("搜索记录总数"); i++)
            removePref("搜索_" + i);
        removePref("搜索记录总数");
        activity.showToast("已清空历史记录");
    }

}
