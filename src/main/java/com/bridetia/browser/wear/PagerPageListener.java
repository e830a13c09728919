package com.bridetia.browser.wear;

/**
 * ViewPagerContainer registers this as the pager's page-change listener.
 */
final class PagerPageListener implements PagerChangeListener {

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
