package com.bridetia.browser.wear;

import android.widget.AbsListView;

/**
 * Keeps ListViewWidget.scrollIdle in step with the list's scroll state: true only when idle, false
 * while touch scrolling, flinging or in any other state. Per-frame scroll positions are ignored.
 */
final class ScrollForwarder implements AbsListView.OnScrollListener {
    private ListViewWidget owner;

    ScrollForwarder(ListViewWidget listViewWidget) {
        this.owner = listViewWidget;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Each state overwrites the flag, so after a fling ends in idle it reads true again.
        switch (scrollState) {
        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            owner.scrollIdle = true;
            // 当不滚动时 
            break;
        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            owner.scrollIdle = false;
            // 当手指触摸滚动
            break;
        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            owner.scrollIdle = false;
            // 当惯性滚动
            break;
        // Any value besides the three constants also counts as not idle.
        default:
            owner.scrollIdle = false;
            break;
        }
    }
}
