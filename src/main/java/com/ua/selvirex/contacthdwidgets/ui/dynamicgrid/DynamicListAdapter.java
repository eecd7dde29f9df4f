/*
 * Adapter that keeps its items in an in-memory list and keeps StableIdAdapter's id registry in
 * step with it. Each add, replace, remove or clear updates both and then calls
 * notifyDataSetChanged so the attached view redraws. Moves only reorder the list, so an item keeps
 * its id when it moves.
 */
package com.ua.selvirex.contacthdwidgets.ui.dynamicgrid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class DynamicListAdapter extends StableIdAdapter {
    private ArrayList<Object> items = new ArrayList<Object>();
    private Context context;

    private int columnCount;

    public DynamicListAdapter(Context context, List<?> items, int numColumns) {
        this.context = context;
        this.columnCount = numColumns;
        loadItems(items);
    }

    private void loadItems(List<?> items) {
        registerItems(items);
        this.items.addAll(items);
    }

    @Override
    public void moveItem(int oldPosition, int newPosition) {
        // Only the target index is checked, so oldPosition must already be valid.
        if (newPosition < getCount()) {
            DynamicGridUtils.moveListItem(items, oldPosition, newPosition);
            notifyDataSetChanged();
        }
    }

    public void addItem(int position, Object item) {
        registerItem(item);
        items.add(position, item);

        notifyDataSetChanged();
    }

    public void replaceItems(List<?> newItems) {
        clearItems();
        loadItems(newItems);

        notifyDataSetChanged();
    }

    @Override
    public boolean isReorderable(int position) {
        return true;
    }

    public void removeItem(Object objectId) {
        // The Object parameter selects List.remove(Object), which removes the first equal element
        // rather than the element at an index.
        items.remove(objectId);
        unregisterItem(objectId);

        notifyDataSetChanged();
    }

    public void clearItems() {
        // The id counter is not reset, so items loaded afterwards get ids not used before.
        clearRegistrations();
        items.clear();

        notifyDataSetChanged();
    }

    @Override
    public int getColumnCount() {
        return columnCount;
    }

    public List<Object> getItems() {
        // This is the live backing list, so changes made through it bypass id registration and
        // notification.
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
}
