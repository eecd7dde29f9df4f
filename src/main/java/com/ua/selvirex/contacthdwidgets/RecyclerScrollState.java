/*
 * Mutable holder for a RecyclerView and its scroll values; construction leaves every field at its
 * Java default.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollState {
    public int targetPosition;
    public int scrollOffset;
    public RecyclerView recyclerView;
    public boolean pendingScroll;
    public int scrollLimit;

    public RecyclerScrollState() {
    }
}
