/*
 * Holds twelve integer attribute ids, in a fixed order, in a public static array.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969335, 2130969708, 2130969800, 2130969815};
}
