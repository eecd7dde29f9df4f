/*
 * Provides the widget button style: a single style with id 0 that bundles a button layout,
 * notification and online-indicator drawables, and a map from contact type id to icon for nineteen
 * contact types. getHashMap builds this style once into a static insertion-ordered map.
 * getItemById looks a style up by id, falling back to key 0 or to a freshly built style.
 * getButtonLayoutIdByPosition maps slot positions 0 to 6 to layout view ids. A Context is needed
 * only to resolve the notification text colour.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.Button;
import com.ua.selvirex.contacthdwidgets.models.ButtonStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

@SuppressWarnings("ConstantConditions")
public class WidgetButton {

    /**
     * Filled on the first getHashMap call and reused afterwards. The notification text colour is
     * therefore resolved only from the context passed on that first call.
     */
    public static LinkedHashMap<Integer, ButtonStyle> cachedData = new LinkedHashMap<>();

    public static HashMap<Integer, ButtonStyle> getHashMap(Context context) {

        if (cachedData.isEmpty()) {

            ArrayList<ButtonStyle> buttonStyles = new ArrayList<>();

            buttonStyles.add(buildButtonStyle1(context));

            for (ButtonStyle buttonStyle : buttonStyles) {
                cachedData.put(buttonStyle.getId(), buttonStyle);
            }
        }

        return cachedData;
    }

    public static ButtonStyle getItemById(Context context, Integer id) {
        HashMap<Integer, ButtonStyle> hashMap = getHashMap(context);
        // Any id other than 0 falls back to key 0, which is the only key built, so every lookup
        // ends up at the same style. A null id takes the fallback path too, because HashMap
        // accepts null keys.
        ButtonStyle buttonStyle = hashMap.containsKey(id) ? hashMap.get(id) : hashMap.get(0);

        // This is reached only if key 0 is missing. It returns a new style that is not stored in
        // the cache.
        if (buttonStyle == null) {
            buttonStyle = buildButtonStyle1(context);
        }

        return buttonStyle;
    }

    private static ButtonStyle buildButtonStyle1(Context context) {

        ArrayList<Button> li = new ArrayList<>();
        li.add(new Button(ContactType.none, R.drawable.button_editor_all_icon, 0));
        li.add(new Button(ContactType.call, R.drawable.ic_phone_white_36dp, 0));
        li.add(new Button(ContactType.sms, R.drawable.ic_message_text_outline_white_36dp, 0));
        li.add(new Button(ContactType.call_sms_list, R.drawable.ic_view_list_white_36dp, 0));
        li.add(new Button(ContactType.email, R.drawable.ic_email_outline_white_36dp, 0));

        li.add(new Button(ContactType.skype, R.drawable.ic_skype_white_36dp, 0));
        li.add(new Button(ContactType.vk, R.drawable.ic_vk_white_36dp, 0));
        li.add(new Button(ContactType.fb, R.drawable.ic_facebook_white_36dp, 0));
        li.add(new Button(ContactType.odkl, R.drawable.ic_odnoklassniki_white_36dp, 0));
        li.add(new Button(ContactType.twitter, R.drawable.ic_twitter_white_36dp, 0));

        li.add(new Button(ContactType.whatsapp, R.drawable.ic_whatsapp_white_36dp, 0));
        li.add(new Button(ContactType.viber, R.drawable.ic_viber_white_36dp, 0));
        li.add(new Button(ContactType.google_plus, R.drawable.ic_google_plus_white_36dp, 0));
        li.add(new Button(ContactType.couple, R.drawable.ic_couple_white_36dp, 0));
        li.add(new Button(ContactType.instagram, R.drawable.ic_instagram_white_36dp, 0));

        li.add(new Button(ContactType.telegram, R.drawable.ic_telegram_white_36dp, 0));
        li.add(new Button(ContactType.linkedin, R.drawable.ic_linkedin_white_36dp, 0));
        li.add(new Button(ContactType.line, R.drawable.ic_line_white_36dp, 0));
        li.add(new Button(ContactType.contact_card, R.drawable.ic_account_card_details_white_36dp, 0));

        HashMap<Integer, Button> buttonHashMap = new HashMap<>();

        // Buttons are keyed by type id, so a second button with the same type id would replace the
        // first.
        for (Button button : li) {
            buttonHashMap.put(button.getTypeId(), button);
        }

        // The fallback in getItemById looks up key 0, so this style's id must stay 0 for that
        // lookup to find it in the cache.
        ButtonStyle buttonStyle = new ButtonStyle(0, 1);

        buttonStyle.setViewResId(R.layout.widget_button_view1);
        buttonStyle.setNotificationResId(R.drawable.widget_red_notification);
        // The colour is resolved to an int when the style is built and is kept inside the cached
        // style.
        buttonStyle.setNotificationTextColor(ContextCompat.getColor(context, R.color.white));
        buttonStyle.setOnlineIndicatorResId(R.drawable.online_1);
        buttonStyle.setOnlineMobileIndicatorResId(R.drawable.online_mobile_1);

        buttonStyle.setButtons(buttonHashMap);

        return buttonStyle;
    }

    /**
     * Positions 0 to 6 map to seven layout view ids. Any other position returns 0, which Android
     * never assigns as a resource id, so callers must treat 0 as "no slot".
     */
    public static int getButtonLayoutIdByPosition(int number) {
        switch (number) {
            case 0:
                return R.id.button0Layout;
            case 1:
                return R.id.button1Layout;
            case 2:
                return R.id.button2Layout;
            case 3:
                return R.id.button3Layout;
            case 4:
                return R.id.button4Layout;
            case 5:
                return R.id.button5Layout;
            case 6:
                return R.id.button6Layout;
        }

        return 0;
    }
}
