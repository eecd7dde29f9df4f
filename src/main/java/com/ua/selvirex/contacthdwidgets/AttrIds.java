/*
 * Holds three fixed int arrays that the static initializer builds once at class load. Several
 * values appear in more than one array, and each array keeps the order written.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class AttrIds {
    public static final int[] ATTR_IDS_FIRST;
    public static final int[] ATTR_IDS_SECOND;
    public static final int[] ATTR_IDS_THIRD;

    static {
        ATTR_IDS_FIRST = new int[]{2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969045, 2130969683, 2130969733};
        ATTR_IDS_SECOND = new int[]{2130968998, 2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969043, 2130969044, 2130969838};
        ATTR_IDS_THIRD = new int[]{2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969043, 2130969044};
    }
}
