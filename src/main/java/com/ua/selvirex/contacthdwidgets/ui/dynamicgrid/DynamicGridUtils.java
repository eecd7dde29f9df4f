/*
 * Static helpers that move a list element and give half a view's laid-out width or height.
 */
package com.ua.selvirex.contacthdwidgets.ui.dynamicgrid;

import android.view.View;

import java.util.List;

public class DynamicGridUtils {
    @SuppressWarnings("unchecked")
    public static void moveListItem(List list, int oldPosition, int newPosition) {
        // The insert index counts after removal: [A,B,C] moved from 0 to 2 gives [B,C,A].
        list.add(newPosition, list.remove(oldPosition));
    }

    public static float getHalfWidth(View view) {
        // The integer division runs first, so a width of 5 gives 2.
        return Math.abs((view.getRight() - view.getLeft()) / 2);
    }

    public static float getHalfHeight(View view) {
        return Math.abs((view.getBottom() - view.getTop()) / 2);
    }
}
