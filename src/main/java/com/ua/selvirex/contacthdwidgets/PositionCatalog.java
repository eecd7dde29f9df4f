/*
 * Builds a shared id-to-Position lookup once, when the class loads, for three placements: bottom,
 * center and top. The entries are gathered in a list, copied into a presized LinkedHashMap keyed
 * by getId, and then bulk-inserted into the concurrent map that callers read.
 */
package com.ua.selvirex.contacthdwidgets;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PositionCatalog {
    public static final ConcurrentHashMap positionsById = new ConcurrentHashMap<>();

    static {
        ArrayList list = new ArrayList<>();
        int index = 0;
        list.add(new Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80));
        list.add(new Position(1, R.drawable.editor_position_center_icon, R.string.position_center, 16));
        list.add(new Position(2, R.drawable.editor_position_top_icon, R.string.position_top, 48));
        // For the 3 entries, Kotlin's mapCapacity gives 5, which the next line raises to the floor
        // of 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        int initialCapacity = capacity >= 16 ? capacity : 16;
        Map map = new LinkedHashMap<>(initialCapacity);
        int size = list.size();
        while (index < size) {
            Object item = list.get(index);
            index++;
            Position position = (Position) item;
            // If two entries shared an id, the later one would overwrite the earlier one.
            map.put(position.getId(), position);
        }
        positionsById.putAll(map);
    }
}
