/*
 * Supplies the three corner-angle options from a static map keyed by id, where each option pairs
 * an angle drawable with a matching background mask drawable. The map is filled lazily, and
 * getItemById resolves an id against it, falling back to entry 2.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.AngleSize;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetAngleSize {

    public static ConcurrentHashMap<Integer, AngleSize> cachedData = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<Integer, AngleSize> getHashMap() {

        // The map is filled only while it is empty, so later calls return the same populated
        // instance.
        if (cachedData.isEmpty()) {

            ArrayList<AngleSize> sizes = new ArrayList<>();
            sizes.add(new AngleSize(0, R.drawable.angle_0, R.drawable.widget_background_mask_angle_0));
            sizes.add(new AngleSize(1, R.drawable.angle_5, R.drawable.widget_background_mask_angle_5));
            sizes.add(new AngleSize(2, R.drawable.angle_10, R.drawable.widget_background_mask_angle_10));

            for (AngleSize angleSize : sizes) {
                cachedData.put(angleSize.getId(), angleSize);
            }
        }

        return cachedData;
    }

    public static AngleSize getItemById(Integer id) {
        ConcurrentHashMap<Integer, AngleSize> hashMap = getHashMap();
        // Any id not in the map, for example 7, resolves to entry 2. A null id makes containsKey
        // throw NullPointerException, because ConcurrentHashMap rejects null keys.
        AngleSize angleSize = hashMap.containsKey(id) ? hashMap.get(id) : hashMap.get(2);

        // This is reached only if entry 2 is absent, and it rebuilds the same values as the cached
        // entry 2.
        if (angleSize == null) {
            angleSize = new AngleSize(2, R.drawable.angle_10, R.drawable.widget_background_mask_angle_10);
        }

        return angleSize;
    }
}
