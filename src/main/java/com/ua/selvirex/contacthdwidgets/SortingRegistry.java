/*
 * Registers the three built-in sort orders, ids 0 to 2, each with a string resource for its label,
 * in SORTINGS keyed by id when the class loads.
 */
package com.ua.selvirex.contacthdwidgets;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Sorting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SortingRegistry {

    public static final ConcurrentHashMap SORTINGS = new ConcurrentHashMap<>();

    static {
        ArrayList sortingsList = new ArrayList<>();
        int index = 0;
        sortingsList.add(new Sorting(0, R.string.sorting_custom));
        sortingsList.add(new Sorting(1, R.string.sorting_first_name));
        sortingsList.add(new Sorting(2, R.string.sorting_second_name));
        // Three entries give mapCapacity 3 / 0.75 + 1 = 5, which is below the floor, so the
        // LinkedHashMap starts at 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortingsList, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map sortingsMap = new LinkedHashMap<>(initialCapacity);
        int size = sortingsList.size();
        while (index < size) {
            Object item = sortingsList.get(index);
            index++;
            Sorting sorting = (Sorting) item;
            sortingsMap.put(sorting.getId(), sorting);
        }
        // Entries are copied in one putAll, and nothing else in this class writes to SORTINGS.
        SORTINGS.putAll(sortingsMap);
    }

}
