/*
 * Declares callbacks for a change to an item identified by an int, and for a reset.
 */
package com.ua.selvirex.contacthdwidgets;

public interface SelectionListener {
    void onItemChanged(int i);

    void onReset();
}
