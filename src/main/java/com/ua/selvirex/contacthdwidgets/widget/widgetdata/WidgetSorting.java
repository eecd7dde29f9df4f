/*
 * Lists the contact sort orders (custom, by first name and by second name) as Sorting objects
 * keyed by id in a lazily built shared map, with lookup by id.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Sorting;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetSorting {

    public static ConcurrentHashMap<Integer, Sorting> cachedData = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<Integer, Sorting> getHashMap() {
        // Filled once while empty; later calls return the same three entries.
        if (cachedData.isEmpty()) {
            ArrayList<Sorting> sortings = new ArrayList<>();

            sortings.add(new Sorting(0, R.string.sorting_custom));
            sortings.add(new Sorting(1, R.string.sorting_first_name));
            sortings.add(new Sorting(2, R.string.sorting_second_name));

            for (Sorting sorting : sortings) {
                cachedData.put(sorting.getId(), sorting);
            }
        }
        return cachedData;
    }

    public static Sorting getItemById(Integer id) {
        ConcurrentHashMap<Integer, Sorting> hashMap = getHashMap();
        Sorting position;
        if (hashMap.containsKey(id)) {
            position = hashMap.get(id);
        } else {
            // Unrecognised ids fall back to 0, the custom order.
            position = hashMap.get(0);
        }

        return position;
    }

}
