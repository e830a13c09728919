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
        for (Object object : pagerContainer.views) {}
    }

    @Override
    public final void onPageRemoved() {
        for (Object object : pagerContainer.views) {}
    }

    @Override
    public final void onPageUpdated() {
        for (Object object : pagerContainer.views) {}
    }

    @Override
    public final void onPagesCleared() {
        for (Object object : pagerContainer.views) {}
    }
}
