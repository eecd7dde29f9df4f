/*
 * Builds and caches one EditorButton per contact type, keyed by type id, in the order
 * ContactType.getSortedValues() returns them. The LinkedHashMap keeps that insertion order, so
 * iterating the map gives the buttons in sorted order.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.EditorButton;

import java.util.LinkedHashMap;

public class EditorButtonData {

    public static LinkedHashMap<Integer, EditorButton> cachedData = new LinkedHashMap<>();

    public static LinkedHashMap<Integer, EditorButton> getHashMap() {
        // The map is only filled while empty, so it is built on the first call and reused
        // afterwards; clearing the public field makes the next call rebuild it.
        if (cachedData.isEmpty()) {
            int typeId;
            int imageResId;
            int stringResId;
            for (ContactType contactType : ContactType.getSortedValues()) {
                typeId = contactType.getTypeId();
                imageResId = contactType.getWidgetImageResId();
                stringResId = contactType.getTextResId();
                // If two contact types share a type id, the later one replaces the earlier value
                // but keeps the first one's position in the order.
                cachedData.put(typeId, new EditorButton(typeId, imageResId, stringResId, contactType));
            }
        }
        return cachedData;
    }
}
