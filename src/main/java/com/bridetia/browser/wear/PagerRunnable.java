package com.bridetia.browser.wear;

/**
 * Runnable for a PagerView that ends its scroll and then refreshes it, in that order.
 */
final class PagerRunnable implements Runnable {
    private PagerView pager;

    PagerRunnable(PagerView pager) {
        this.pager = pager;
    }

    @Override
    public final void run() {
        PagerView.endScroll(this.pager);
        pager.refresh();
    }
}
