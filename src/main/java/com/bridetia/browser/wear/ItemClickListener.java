package com.bridetia.browser.wear;

/**
 * Item-click callback receiving the position of the clicked ListViewWidget row.
 */
public interface ItemClickListener {
    public void onItemClick(int position);
}
