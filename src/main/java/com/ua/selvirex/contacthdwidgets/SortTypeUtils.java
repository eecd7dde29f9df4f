/*
 * Static wrapper that passes an integer id to SortType.Companion.getTypeById.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.enums.SortType;

public final class SortTypeUtils {
    public static SortType getSortTypeById(int id) {
        return SortType.Companion.getTypeById(id);
    }
}
