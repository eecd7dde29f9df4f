/*
 * Lists six item-count presets in a static map, each holding an id followed by two numbers. The
 * map is built once on first use, and getItemById falls back to preset 0 for unknown ids.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.models.ItemsCount;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetItemsCount {

    public static ConcurrentHashMap<Integer, ItemsCount> cachedData = new ConcurrentHashMap<>();

    /**
     * Being synchronized, the first fill runs in only one thread at a time, so concurrent first
     * callers cannot both populate the map.
     */
    public static synchronized ConcurrentHashMap<Integer, ItemsCount> getHashMap() {

        if (cachedData.isEmpty()) {

            ArrayList<ItemsCount> itemsCounts = new ArrayList<>();

            itemsCounts.add(new ItemsCount(0, 2, 1));
            itemsCounts.add(new ItemsCount(1, 5, 2));
            itemsCounts.add(new ItemsCount(2, 10, 2));
            itemsCounts.add(new ItemsCount(3, 15, 2));
            itemsCounts.add(new ItemsCount(4, 20, 2));
            itemsCounts.add(new ItemsCount(5, 30, 2));

            for (ItemsCount itemsCount : itemsCounts) {
                cachedData.put(itemsCount.getId(), itemsCount);
            }
        }

        return cachedData;
    }

    public static ItemsCount getItemById(Integer id) {
        ConcurrentHashMap<Integer, ItemsCount> hashMap = getHashMap();
        // A missing id such as 9 gives preset 0. A null id throws, because ConcurrentHashMap
        // rejects null keys.
        ItemsCount itemsCount = hashMap.containsKey(id) ? hashMap.get(id) : hashMap.get(0);

        // This is reached only if preset 0 is absent, and it rebuilds the same values as the
        // cached preset 0.
        if (itemsCount == null) {
            itemsCount = new ItemsCount(0, 2, 1);
        }

        return itemsCount;
    }
}
