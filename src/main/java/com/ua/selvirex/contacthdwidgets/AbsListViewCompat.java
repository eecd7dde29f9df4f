/*
 * Static pass-through helpers that read or set whether an AbsListView treats its selected child
 * view as enabled, calling the view directly.
 */
package com.ua.selvirex.contacthdwidgets;

import android.widget.AbsListView;

public abstract class AbsListViewCompat {

    public static boolean isSelectedChildViewEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(AbsListView view, boolean selectedChildViewEnabled) {
        view.setSelectedChildViewEnabled(selectedChildViewEnabled);
    }

}
