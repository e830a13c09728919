package com.bridetia.browser.wear;

import android.view.View;
import android.widget.AdapterView;

/**
 * Relays a ListView item long click to the ListViewWidget's itemLongClickListener with only the
 * position.
 */
final class ItemLongClickForwarder implements AdapterView.OnItemLongClickListener {
    private ListViewWidget owner;

    ItemLongClickForwarder(ListViewWidget listViewWidget) {
        owner = listViewWidget;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long l) {
        if (owner.itemLongClickListener != null)
            owner.itemLongClickListener.onItemLongClick(i);
        // Returning true consumes the long press even with no listener, so no item click follows
        // it.
        return true;
    }
}
