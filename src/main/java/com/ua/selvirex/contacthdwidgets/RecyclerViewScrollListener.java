/*
 * Scroll callback base: subclasses must handle onScrolled, while onScrollStateChanged does nothing
 * unless overridden.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewScrollListener {

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
