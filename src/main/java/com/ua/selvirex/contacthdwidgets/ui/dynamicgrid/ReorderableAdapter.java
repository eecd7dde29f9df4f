/*
 * Operations a reorderable grid needs from its adapter: moving items, per-position reorder checks
 * and the column count.
 */
package com.ua.selvirex.contacthdwidgets.ui.dynamicgrid;

public interface ReorderableAdapter {
    void moveItem(int oldPosition, int newPosition);
    boolean isReorderable(int position);
    int getColumnCount();
}
