/*
 * Builds the built-in button styles and serves them by id. The static initializer puts the single
 * default style into BUTTON_STYLES, keyed by its id. createDefaultStyle assembles that style from
 * a leading NONE button plus one button per listed contact type. getButtonStyle falls back to a
 * freshly built default.
 */
package com.ua.selvirex.contacthdwidgets;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Button;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ButtonStyle;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.MapUtils;

public abstract class ButtonStyleRegistry {

    /**
     * Filled once by the static initializer below; as a ConcurrentHashMap it can be read from any
     * thread.
     */
    public static final ConcurrentHashMap BUTTON_STYLES = new ConcurrentHashMap<>();

    static {
        // Index the predefined styles by their id
        ArrayList stylesList = new ArrayList<>();
        stylesList.add(createDefaultStyle());
        // For the one-element list mapCapacity returns 2, so the floor on the next line raises the
        // LinkedHashMap's capacity to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(stylesList, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map stylesMap = new LinkedHashMap<>(initialCapacity);
        int size = stylesList.size();
        int index = 0;
        while (index < size) {
            Object item = stylesList.get(index);
            index++;
            ButtonStyle buttonStyle = (ButtonStyle) item;
            stylesMap.put(buttonStyle.getId(), buttonStyle);
        }
        BUTTON_STYLES.putAll(stylesMap);
    }

    public static ButtonStyle createDefaultStyle() {
        // Each button is later keyed by its type's id, so if two entries shared an id, the later
        // one would replace the earlier in the map.
        ArrayList linksList = new ArrayList<>();
        // The NONE entry gets its own icon and a final argument of 0 instead of the toButton()
        // result that every other entry uses.
        linksList.add(new Button(ContactType.NONE, R.drawable.ic_baseline_flower, 0));
        linksList.add(ContactType.CALL.toButton());
        linksList.add(ContactType.SMS.toButton());
        linksList.add(ContactType.CALL_SMS_LIST.toButton());
        linksList.add(ContactType.EMAIL.toButton());
        linksList.add(ContactType.SKYPE.toButton());
        linksList.add(ContactType.GOOGLE_MEET.toButton());
        linksList.add(ContactType.VK.toButton());
        linksList.add(ContactType.FB.toButton());
        linksList.add(ContactType.ODKL.toButton());
        linksList.add(ContactType.TWITTER.toButton());
        linksList.add(ContactType.WHATSAPP.toButton());
        linksList.add(ContactType.WHATSAPP_BUSINESS.toButton());
        linksList.add(ContactType.VIBER.toButton());
        linksList.add(ContactType.SIGNAL.toButton());
        linksList.add(ContactType.INSTAGRAM.toButton());
        linksList.add(ContactType.TELEGRAM.toButton());
        linksList.add(ContactType.LINE.toButton());
        linksList.add(ContactType.WEB_SITE.toButton());
        linksList.add(ContactType.CONTACT_CARD.toButton());
        linksList.add(ContactType.ADDRESS.toButton());

        HashMap<Integer, Button> buttonsMap = new HashMap<>();
        // With 21 buttons, mapCapacity gives 21 / 0.75 + 1 = 29, which is above the floor of 16,
        // so the map holds every button without resizing.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(linksList, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map buttonsByType = new LinkedHashMap<>(initialCapacity);
        int size = linksList.size();
        int index = 0;
        while (index < size) {
            Object item = linksList.get(index);
            index++;
            Button button = (Button) item;
            buttonsByType.put(button.getType().getId(), button);
        }
        buttonsMap.putAll(buttonsByType);

        ButtonStyle defaultStyle = new ButtonStyle(0, 1);
        defaultStyle.setViewResId(R.layout.widget_button_view1);
        defaultStyle.setNotificationResId(R.drawable.widget_red_notification);
        defaultStyle.setNotificationTextColor(R.color.white);
        defaultStyle.setOnlineIndicatorResId(R.drawable.online_1);
        defaultStyle.setOnlineMobileIndicatorResId(R.drawable.online_mobile_1);
        defaultStyle.setButtons(buttonsMap);
        return defaultStyle;
    }

    public static ButtonStyle getButtonStyle(int styleId) {
        Integer styleKey = styleId;
        // The fallback style is built anew on every call, even when styleId is present in
        // BUTTON_STYLES.
        ButtonStyle defaultStyle = createDefaultStyle();
        return (ButtonStyle) MapUtils.getOrDefault(BUTTON_STYLES, styleKey, defaultStyle);
    }

}
