/*
 * Keeps a static ConcurrentHashMap from visibility id to Visibility, filled once at class load
 * with two entries: id 0 (visible, third value 0) and id 1 (hide, third value 8). Lookups fall
 * back to a freshly built visible entry when an id is not registered. getDefaultVisibility picks
 * one of the registered ids at random rather than returning a fixed one.
 */
package com.ua.selvirex.contacthdwidgets;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Visibility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class VisibilityRegistry {
    public static final ConcurrentHashMap visibilities = new ConcurrentHashMap<>();

    static {
        ArrayList list = new ArrayList<>();
        int i = 0;
        list.add(new Visibility(0, R.string.visible, 0));
        list.add(new Visibility(1, R.string.hide, 8));

        // Computes a capacity for the two-element list, then raises it to at least 16 before
        // building the map.
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }

        // The LinkedHashMap keeps insertion order while entries are keyed by getId; a duplicate id
        // would keep only the later Visibility.
        Map map = new LinkedHashMap<>(mapCapacity);
        int size = list.size();
        while (i < size) {
            Object o = list.get(i);
            i++;
            Visibility visibility = (Visibility) o;
            map.put(visibility.getId(), visibility);
        }

        // Copies the built entries into the shared concurrent map in one step once the loop has
        // finished.
        visibilities.putAll(map);
    }

    public static Visibility getVisibility(Integer visibilityId) {
        // A new fallback is built on every call; it matches the id-0 entry in content but is a
        // different object.
        Visibility visibility = new Visibility(0, R.string.visible, 0);
        return (Visibility) unnamed.MapUtils.getOrDefault(
                visibilities,
                visibilityId,
                visibility
        );
    }

    /**
     * Ids are drawn from 0 up to size - 1. With the two registered ids 0 and 1, every draw hits an
     * existing entry, so the fallback is never used here.
     */
    public static Visibility getDefaultVisibility() {
                int size = visibilities.size();
        return getVisibility(kotlin.random.Random.Default.nextInt(0, size));
    }
}
