/*
 * Relays a ListView item click to the ListViewWidget's itemClickListener with only the position.
 */
package com.bridetia.browser.wear;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    private ListViewWidget owner;

    ItemClickForwarder(ListViewWidget listViewWidget) {
        owner = listViewWidget;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // The row view and row id are dropped; with no listener set, nothing happens.
        if (owner.itemClickListener != null)
            owner.itemClickListener.onItemClick(i);
    }
}
