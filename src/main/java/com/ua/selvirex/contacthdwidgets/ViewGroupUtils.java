/*
 * Static helper returning whether a ViewGroup clips its children to its padding.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
   public static boolean isClipToPadding(ViewGroup group) {
      return group.getClipToPadding();
   }
}
