package com.bridetia.browser.wear;

/**
 * Long-click callback receiving the position of the pressed ListViewWidget row.
 */
public interface ItemLongClickListener {
    public void onItemLongClick(int position);
}
