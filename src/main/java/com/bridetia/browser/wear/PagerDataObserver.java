package com.bridetia.browser.wear;

import android.database.DataSetObserver;

final class PagerDataObserver extends DataSetObserver {
    private PagerView pager;

    private PagerDataObserver(PagerView pager) {
        this.pager = pager;
    }

    /**
     * The byte argument is ignored and only selects this package-visible constructor.
     */
    PagerDataObserver(PagerView pager, byte unused) {
        this(pager);
    }
    
    @Override
    public final void onChanged() {
        this.pager.onDataChanged();
    }

    /**
     * An invalidation is handled exactly like a change.
     */
    @Override
    public final void onInvalidated() {
        this.pager.onDataChanged();
    }
}
