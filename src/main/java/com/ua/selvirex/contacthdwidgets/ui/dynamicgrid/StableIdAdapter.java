/*
 * Base adapter that gives each registered item an id from an increasing counter and stores it in a
 * map keyed by the item's equality.
 */
package com.ua.selvirex.contacthdwidgets.ui.dynamicgrid;

import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

public abstract class StableIdAdapter extends BaseAdapter implements ReorderableAdapter {
    private int nextId = 0;

    private HashMap<Object, Integer> idMap = new HashMap<Object, Integer>();

    protected void registerItem(Object o) {
        // Registering an equal item again replaces its earlier id with a new one.
        idMap.put(o, nextId++);
    }

    protected void registerItems(List<?> items) {
        for (Object item : items) {
            registerItem(item);
        }
    }

    protected void unregisterItem(Object o) {
        idMap.remove(o);
    }

    protected void clearRegistrations() {
        idMap.clear();
    }

    @Override
    public final long getItemId(int i) {
        if (i < 0 || i >= getCount()) {
            return -1;
        }
        Object item = getItem(i);
        // Positions outside the list and unregistered items both yield -1.
        return idMap.containsKey(item) ? idMap.get(item) : -1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
