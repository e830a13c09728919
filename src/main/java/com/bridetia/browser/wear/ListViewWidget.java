/*
 * Widget around a ListView showing strings through an ArrayAdapter over the items list. The
 * constructor wires the adapter and the click, long-click and scroll forwarders; addItem and clear
 * edit items and then notify the adapter.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public final class ListViewWidget extends ViewWidget {

    public ArrayAdapter adapter;

    /**
     * The adapter shares this list, so direct edits need adapter.notifyDataSetChanged to appear.
     */
    public List items;
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;
    /**
     * Stays false until ScrollForwarder reports an idle scroll state.
     */
    boolean scrollIdle = false;

    public final ListView getListView() {
        return (ListView) super.createView();
    }

    public ListViewWidget(Context context) {
        super(context);
        ListView listView = (ListView) super.createView();
        items = new ArrayList();
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickForwarder(this));
        listView.setOnItemLongClickListener(new ItemLongClickForwarder(this));
        listView.setOnScrollListener(new ScrollForwarder(this));
        // Row contents can't take focus, so focus stays with the list.
        listView.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
    }

    public final void clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public final void addItem(String text) {
        items.add(text);
        adapter.notifyDataSetChanged();
    }

    public final String getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to size minus 1.
        return (String)items.get(position);
    }

    @Override
    public final View newView() {
        return new ListView(context);
    }
}
