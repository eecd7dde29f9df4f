/*
 * Keeps one constant array of attribute ids in a fixed order; code that indexes into it depends on
 * that order.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class StyleableIds {
   public static final int[] attrIds = new int[]{16843071, 16843072, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757, 2130968758, 2130968953, 2130968954, 2130968956, 2130968957, 2130968959};
}
