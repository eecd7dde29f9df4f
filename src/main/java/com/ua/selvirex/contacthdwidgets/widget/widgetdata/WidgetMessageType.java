/*
 * Holds three message-type choices, each an id paired with an icon drawable and a label string
 * resource. They are built once into a static map keyed by id.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.MessageType;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetMessageType {

    public static ConcurrentHashMap<Integer, MessageType> cachedData = new ConcurrentHashMap<>();


    /**
     * There is no lookup helper here with a fallback. Callers receive the shared map itself, and
     * get with an id other than 0, 1 or 2 returns null.
     */
    public static ConcurrentHashMap<Integer, MessageType> getHashMap() {

        if (cachedData.isEmpty()) {

            ArrayList<MessageType> messageTypes = new ArrayList<>();

            messageTypes.add(new MessageType(0, R.drawable.ic_clock_white_36dp, R.string.message_type_last));
            messageTypes.add(new MessageType(1, R.drawable.ic_message_text_outline_white_36dp, R.string.sms));
            messageTypes.add(new MessageType(2, R.drawable.ic_vk_white_36dp, R.string.vkontakte));

            for (MessageType messageType : messageTypes) {
                cachedData.put(messageType.getId(), messageType);
            }
        }

        return cachedData;
    }

}
