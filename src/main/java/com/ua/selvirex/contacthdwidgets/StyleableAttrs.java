/*
 * Holds three static attribute id arrays; being public arrays, any entry changed is seen by every
 * reader.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class StyleableAttrs {
    public static final int[] attrs = new int[]{16842755, 2130968579, 2130968999, 2130969000, 2130969901};
    public static final int[] secondaryAttrs = new int[]{2130969594};
    public static final int[] tertiaryAttrs = new int[]{2130969216};

}
