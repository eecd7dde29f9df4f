/*
 * Builds, once, an ordered map of click actions with one entry per contact type, keyed by the
 * type's order id. Each entry holds the type id, the widget image and the text. Type id 0 gets the
 * "show all" icon and text instead of its own.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.ClickAction;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WidgetButtonClickAction {

    public static LinkedHashMap<Integer, ClickAction> cachedData = new LinkedHashMap<>();

    public static HashMap<Integer, ClickAction> getHashMap() {

        if (cachedData.isEmpty()) {

            // Insertion follows getSortedValues, and LinkedHashMap keeps that order when iterated.
            // If two types share an order id, the later one replaces the earlier one.
            for (ContactType contactType : ContactType.getSortedValues()) {

                int id = contactType.getTypeId();
                int orderId = contactType.getOrderId();

                int resId = contactType.getWidgetImageResId();
                int textId = contactType.getTextResId();

                if (id == 0) {
                    resId = R.drawable.button_editor_all_icon;
                    textId = R.string.show_all;
                }

                cachedData.put(orderId, new ClickAction(id, resId, textId));
            }
        }

        return cachedData;
    }
}
