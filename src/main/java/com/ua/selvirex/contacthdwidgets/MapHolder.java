/*
 * Holds a HashMap that starts empty and the ValueProvider2 helper given to its constructor.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap entries = new HashMap<>();
    public final ValueProvider2 helper;

    public MapHolder(Context context, ValueProvider2 helper) {
        this.helper = helper;
    }
}
