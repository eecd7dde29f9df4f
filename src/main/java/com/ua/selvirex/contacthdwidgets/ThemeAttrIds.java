/*
 * Five shared arrays of integer attribute ids grouped by name. As public arrays, their contents
 * and order can be changed by any caller, and every user then sees the change.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class ThemeAttrIds {
    public static final int[] layoutAttrIds = {16842960, 2130969016, 2130969092, 2130969105, 2130969331, 2130969653,
            2130969654, 2130969655, 2130969656, 2130969657, 2130969707};
    public static final int[] textAttrIds = {16842755, 16843245, 2130968642, 2130969605};
    public static final int[] colorAttrIds = {16844014, 2130968579, 2130969528, 2130970099};
    public static final int[] sizeAttrIds = {2130969817};
    public static final int[] paddingAttrIds = {16842753, 16842960, 2130969713};
}
