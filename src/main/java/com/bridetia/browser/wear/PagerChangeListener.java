package com.bridetia.browser.wear;

/**
 * Argument-free callbacks for pages being added, removed, updated or cleared.
 */
public interface PagerChangeListener{
	public void onPageAdded();
	public void onPageRemoved();
	public void onPageUpdated();
	public void onPagesCleared();
}
