package com.ua.selvirex.contacthdwidgets.ui.dynamicgrid;

/**
 * Contract a grid adapter implements so items can be dragged between positions.
 */
public interface DynamicGridAdapterInterface {

    /**
     * Return the number of columns in the grid.
     */
    int getColumnCount();

    /**
     * Return true if the position can be reordered, false otherwise.
     */
    boolean canReorder(int position);

    /**
     * Move the item at {@code oldPosition} to {@code newPosition}
     */
    void reorderItems(int oldPosition, int newPosition);

}
