package com.bridetia.browser.wear;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Keeps owner.scrollIdle in step with the list's scroll state.
 */
final class ScrollForwarder implements AbsListView.OnScrollListener {
    private ListViewWidget owner;

    private ListView listView;

    /**
     * This is the same ListView the listener is set on, kept for child lookups.
     */
    ScrollForwarder(ListViewWidget listViewWidget,ListView listView) {
        this.owner = listViewWidget;
        this.listView = listView;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The position checks run only after the list has reported idle.
        if (owner.scrollIdle) {
            if (firstVisibleItem == 0) {
                View childAt = listView.getChildAt(0);
                if (childAt != null) {
                    childAt.getTop();
                }
            } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
                View childAt = listView.getChildAt(listView.getChildCount() - 1);
                if (childAt != null) {
                    childAt.getBottom();
                    listView.getHeight();
                }
            }

            if (firstVisibleItem >= listView.getLastVisiblePosition()) {
                listView.getLastVisiblePosition();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle state sets scrollIdle to true. Touch scroll, fling and any unknown state
        // clear it.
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
        default:
            owner.scrollIdle = false;
            break;
        }
    }
}
