/*
 * Offers the widget text sizes 8 to 18 sp as a lazily built, shared map keyed by the size itself.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.models.TextSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class WidgetTextSize {

    /**
     * LinkedHashMap keeps insertion order, so iterating yields the sizes in ascending order from 8
     * to 18.
     */
    public static LinkedHashMap<Integer, TextSize> cachedData = new LinkedHashMap<>();

    public static HashMap<Integer, TextSize> getColorHashMap(Context context) {
        if (cachedData.isEmpty()) {

            ArrayList<Integer> item = new ArrayList<>();

            item.add(8);
            item.add(9);
            item.add(10);
            item.add(11);
            item.add(12);
            item.add(13);
            item.add(14);
            item.add(15);
            item.add(16);
            item.add(17);
            item.add(18);

            // Each size serves as its own key, so key 12 maps to TextSize(12).
            for (Integer intTextSizeSp : item) {
                cachedData.put(intTextSizeSp, new TextSize(intTextSizeSp));
            }
        }
        return cachedData;
    }

}
