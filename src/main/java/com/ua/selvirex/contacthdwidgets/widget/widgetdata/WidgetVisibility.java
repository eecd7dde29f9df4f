/*
 * Provides the two visibility options for widget elements as a lazily filled shared map;
 * getItemById falls back to the visible option for unknown ids.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Visibility;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetVisibility {
    public static ConcurrentHashMap<Integer, Visibility> cachedData = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<Integer, Visibility> getHashMap() {
        if (cachedData.isEmpty()) {

            ArrayList<Visibility> item = new ArrayList<>();

            // Id 0 shows the element; id 1 uses View.GONE, which also removes it from the layout.
            item.add(new Visibility(0, R.string.visible, View.VISIBLE));
            item.add(new Visibility(1, R.string.hide, View.GONE));

            for (Visibility visibility : item) {
                cachedData.put(visibility.getId(), visibility);
            }

        }
        return cachedData;
    }

    public static Visibility getItemById(Integer currentId) {
        ConcurrentHashMap<Integer, Visibility> hashMap = WidgetVisibility.getHashMap();
        // A null id throws NullPointerException here, because ConcurrentHashMap rejects null keys.
        Visibility visibility = hashMap.get(currentId);

        // The fallback is a new object on each call, not the cached id-0 entry.
        if (visibility == null)
            visibility = new Visibility(0, R.string.visible, View.VISIBLE);

        return visibility;
    }


}
