/*
 * Static pass-throughs to three ViewGroup methods: reading the nested-scroll axes, and reading or
 * setting whether the group is treated as one unit during activity transitions.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.ViewGroup;

public abstract class ViewGroupNesting {

    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        viewGroup.setTransitionGroup(z);
    }
}
