/*
 * Interface reporting whether an item is enabled and whether it is selected.
 */
package com.ua.selvirex.contacthdwidgets;

public interface Selectable {
    boolean isEnabled();

    boolean isSelected();
}
