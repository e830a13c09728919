package com.bridetia.browser.wear;

/**
 * ViewPagerContainer registers this as the pager's page-change listener and passes itself in.
 */
final class PagerPageListener implements PagerChangeListener {

    private ViewPagerContainer pagerContainer;

    PagerPageListener(ViewPagerContainer pagerContainer) {
        this.pagerContainer = pagerContainer;
    }

    @Override
    public final void onPageAdded() {
    }

    @Override
    public final void onPageRemoved() {
    }

    @Override
    public final void onPageUpdated() {
    }

    @Override
    public final void onPagesCleared() {
    }
}
