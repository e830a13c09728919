package com.bridetia.browser.wear;

import android.database.DataSetObserver;

/**
 * Sends both change and invalidation notices to PagerView.onDataChanged, so the pager treats them
 * alike.
 */
final class PagerDataObserver extends DataSetObserver {
    private PagerView pager;

    PagerDataObserver(PagerView pager) {
        this.pager = pager;
    }

    @Override
    public final void onChanged() {
        this.pager.onDataChanged();
    }

    @Override
    public final void onInvalidated() {
        this.pager.onDataChanged();
    }
}
