/*
 * Mutable holder pairing a name with a growing list of items.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

public final class ListItemState {
    public final ArrayList items = new ArrayList();
    public String name;
}
