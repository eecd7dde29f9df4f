/*
 * Supplies the fixed set of contact-name formats (full, first, second, first and second) as
 * NameFormat objects keyed by id. The shared map is built lazily on first use, and getItemById
 * reads through getHashMap so callers never see it empty.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.NameFormat;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetNameFormat {

    public static ConcurrentHashMap<Integer, NameFormat> cachedData = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<Integer, NameFormat> getHashMap() {
        // The map is filled only while it is empty, so later calls reuse the same four instances.
        if (cachedData.isEmpty()) {
            ArrayList<NameFormat> nameFormats = new ArrayList<>();

            nameFormats.add(new NameFormat(0, R.string.name_format_full));
            nameFormats.add(new NameFormat(1, R.string.name_format_first_name));
            nameFormats.add(new NameFormat(2, R.string.name_format_second_name));
            nameFormats.add(new NameFormat(3, R.string.name_format_first_and_second_name));

            for (NameFormat nameFormat : nameFormats) {
                cachedData.put(nameFormat.getId(), nameFormat);
            }
        }
        return cachedData;
    }

    public static NameFormat getItemById(Integer id) {
        ConcurrentHashMap<Integer, NameFormat> hashMap = getHashMap();
        NameFormat position;
        if (hashMap.containsKey(id)) {
            position = hashMap.get(id);
        } else {
            // Ids not in the map, such as 7, fall back to entry 0, the full-name format.
            position = hashMap.get(0);
        }

        return position;
    }
}
