package com.bridetia.appstore;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * ListView wrapper: a custom adapter or built-in plain text rows, item click and long-click
 * listeners, and an idle flag kept by ListScrollListener.
 */
public final class ListBox extends ViewItem {
    /** The adapter shown by the list; set through setAdapter or by the first addItem. */
    public BaseAdapter adapter;
    /** Called with the tapped position. */
    public PositionListener itemClickListener;
    /** Called when an item is long-pressed. */
    public SignalListener itemLongClickListener;
    /** True while the list is not scrolling. */
    public boolean idle;

    private ArrayAdapter<String> textAdapter;

    public ListBox(Context c) {
        super(c);
        // Starts true, since a new list is not scrolling until ListScrollListener reports
        // otherwise.
        idle = true;
        ListView listView = getListView();
        listView.setOnScrollListener(new ListScrollListener(this, listView));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read on each tap, so it can be set or replaced at any time; none
                // set means taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onPosition(position);
                }
            }
        });
        // Returning true when a listener ran stops the tap from also counting as a click.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemLongClickListener != null) {
                    // The position is not passed on; the listener only learns that some row was
                    // long-pressed.
                    itemLongClickListener.onSignal();
                    return true;
                }
                return false;
            }
        });
    }

    // Runs inside ViewItem's constructor, before this class's fields are set.
    @Override
    public View createView() {
        return new ListView(super.context);
    }

    public ListView getListView() {
        return (ListView) super.getView();
    }

    public void setAdapter(BaseAdapter adapter) {
        // Replaces the shown adapter. After a custom one is set, addItem keeps filling the
        // built-in text adapter, which is then not shown.
        this.adapter = adapter;
        getListView().setAdapter(adapter);
    }

    /**
     * Appends one plain text row; the first call installs the built-in text adapter.
     */
    public void addItem(String text) {
        if (textAdapter == null) {
            // One TextView per row, from the platform's simple list layout.
            textAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
            setAdapter(textAdapter);
        }
        textAdapter.add(text);
    }

    /** Removes all built-in text rows. */
    public void clear() {
        // Only the built-in rows; a custom adapter is left as it is.
        if (textAdapter != null) {
            textAdapter.clear();
        }
    }

    /** The number of rows of the current adapter, 0 when there is none. */
    public int getCount() {
        // Counts the adapter being shown, which may be a custom one.
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setScrollBarEnabled(boolean enabled) {
        getListView().setVerticalScrollBarEnabled(enabled);
    }
}
