/*
 * Adapts an ArrayList to Iterable by delegation; the list is stored by reference, so later changes
 * show through iteration.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableList implements Iterable {
    public final ArrayList list;

    public IterableList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final Iterator iterator() {
        return this.list.iterator();
    }
}
