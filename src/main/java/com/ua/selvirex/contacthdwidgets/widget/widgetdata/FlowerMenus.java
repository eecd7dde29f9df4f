/*
 * Holds the four themed flower menus used by the widget, built on first use and cached in a shared
 * static map keyed by each menu's id. getHashMap fills the cache by calling the four private
 * builders, and getItemById looks a menu up by id with two levels of fallback. Each builder lists
 * the same twenty-one buttons in the same order, contact card first and an empty placeholder last,
 * and differs only in the drawable set for the buttons, frame and notification badge, and in the
 * notification text colour. Colours are resolved through the Context passed to the first call, so
 * that call's Context decides the cached values.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.MenuButtonType;
import com.ua.selvirex.contacthdwidgets.models.FlowerMenu;
import com.ua.selvirex.contacthdwidgets.models.FlowerMenuButton;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class FlowerMenus {

    /**
     * Public and static, so every caller shares one map; any change made through it is seen by all
     * later lookups.
     */
    public static ConcurrentHashMap<Integer, FlowerMenu> cachedData = new ConcurrentHashMap<>();

    /**
     * Returns the cached map, building all four menus only when it is empty; the Context is only
     * used during that first build to resolve notification colours.
     */
    public static ConcurrentHashMap<Integer, FlowerMenu> getHashMap(Context context) {
        // An empty map is the only sign that nothing has been built, so clearing cachedData forces
        // the next call to rebuild all four menus.
        if (cachedData.isEmpty()) {
            ArrayList<FlowerMenu> flowerMenus = new ArrayList<>();
            flowerMenus.add(buildFlowerMenu1(context));
            flowerMenus.add(buildFlowerMenu2(context));
            flowerMenus.add(buildFlowerMenu3(context));
            flowerMenus.add(buildFlowerMenu4(context));
            // Keys come from each menu's getId(), not from the order in the list, so two menus
            // reporting the same id would leave only the last one in the map.
            for (FlowerMenu item : flowerMenus) {
                cachedData.put(item.getId(), item);
            }
        }
        return cachedData;
    }

    /**
     * Resolves a menu id to a menu and never returns null: a known id gives its cached menu, an
     * unknown id gives the menu stored under key 0, and if that is missing too a fresh, uncached
     * menu from buildFlowerMenu1 is returned. A null menuId makes ConcurrentHashMap.containsKey
     * throw NullPointerException.
     */
    public static FlowerMenu getItemById(Context context, Integer menuId) {
        FlowerMenu flowerMenu;
        ConcurrentHashMap<Integer, FlowerMenu> flowerMenus = getHashMap(context);
        // Example: with menus cached under 0 to 3, an id of 2 returns that menu, while an id of 7
        // fails this check and falls to key 0.
        if (flowerMenus.containsKey(menuId)) {
            flowerMenu = flowerMenus.get(menuId);
        } else {
            // Key 0 is the default theme; buildFlowerMenu1 passes 0 as the first FlowerMenu
            // argument, the same value this fallback looks up.
            flowerMenu = flowerMenus.get(0);
        }

        // Reached only when neither the requested id nor key 0 is in the map; the menu built here
        // is not put into the cache, so each such call builds a new one.
        if (flowerMenu == null) {
            flowerMenu = buildFlowerMenu1(context);
        }
        return flowerMenu;
    }

    /**
     * Builds the theme that uses the drawables with suffix 4, even though it is the first builder,
     * with black notification text. The button order here is repeated in the other three builders,
     * so adding or moving a button means changing all four.
     */
    private static FlowerMenu buildFlowerMenu1(Context context) {
        ArrayList<FlowerMenuButton> menuButtons = new ArrayList<>();

        // Each button pairs a MenuButtonType id, which decides the action, with a selector
        // drawable for its pressed and normal looks in this theme.
        menuButtons.add(new FlowerMenuButton(MenuButtonType.contact_card.getTypeId(), R.drawable.menu_button_contact_card_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.call.getTypeId(), R.drawable.menu_button_call_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.sms.getTypeId(), R.drawable.menu_button_sms_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.email.getTypeId(), R.drawable.menu_button_mail_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.skype.getTypeId(), R.drawable.menu_button_skype_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.vk.getTypeId(), R.drawable.menu_button_vk_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.fb.getTypeId(), R.drawable.menu_button_fb_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.odkl.getTypeId(), R.drawable.menu_button_odnoklassniki_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.twitter.getTypeId(), R.drawable.menu_button_twitter_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.line.getTypeId(), R.drawable.menu_button_line_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.whatsapp.getTypeId(), R.drawable.menu_button_whatsapp_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.viber.getTypeId(), R.drawable.menu_button_viber_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.google_plus.getTypeId(), R.drawable.menu_button_google_plus_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.couple.getTypeId(), R.drawable.menu_button_couple_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.instagram.getTypeId(), R.drawable.menu_button_instagram_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.telegram.getTypeId(), R.drawable.menu_button_telegram_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.linkedin.getTypeId(), R.drawable.menu_button_linkedin_4_selector));

        // Settings, rating and share follow the contact actions in every theme, so they stay at
        // the same positions across themes.
        menuButtons.add(new FlowerMenuButton(MenuButtonType.settings.getTypeId(), R.drawable.menu_button_setting_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.rating.getTypeId(), R.drawable.menu_button_rating_4_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.share.getTypeId(), R.drawable.menu_button_share_4_selector));

        // The empty type with the shared empty_image is the last of the twenty-one buttons in
        // every theme.
        menuButtons.add(new FlowerMenuButton(MenuButtonType.empty.getTypeId(), R.drawable.empty_image));


        // The first argument differs per builder (0 to 3) while the second is 1 in all four.
        FlowerMenu flowerMenu = new FlowerMenu(0, 1);
        flowerMenu.setFrameResId(R.drawable.menu_frame_4);
        flowerMenu.setNotificationResId(R.drawable.notification_4);
        // ContextCompat.getColor resolves the colour resource to an int now, so the cached menu
        // keeps this value even if the Context's resources change later.
        flowerMenu.setNotificationTextColor(ContextCompat.getColor(context, R.color.black));
        // All four themes share the same online and mobile-online indicator drawables.
        flowerMenu.setOnlineIndicatorResId(R.drawable.online_1);
        flowerMenu.setOnlineMobileIndicatorResId(R.drawable.online_mobile_1);
        flowerMenu.setFlowerMenuButtons(menuButtons);
        return flowerMenu;
    }

    /**
     * Builds the theme with drawables of suffix 2 and pink notification text; its buttons mirror
     * buildFlowerMenu1 in type and order.
     */
    private static FlowerMenu buildFlowerMenu2(Context context) {
        ArrayList<FlowerMenuButton> menuButtons = new ArrayList<>();

        menuButtons.add(new FlowerMenuButton(MenuButtonType.contact_card.getTypeId(), R.drawable.menu_button_contact_card_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.call.getTypeId(), R.drawable.menu_button_call_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.sms.getTypeId(), R.drawable.menu_button_sms_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.email.getTypeId(), R.drawable.menu_button_mail_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.skype.getTypeId(), R.drawable.menu_button_skype_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.vk.getTypeId(), R.drawable.menu_button_vk_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.fb.getTypeId(), R.drawable.menu_button_fb_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.odkl.getTypeId(), R.drawable.menu_button_odnoklassniki_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.twitter.getTypeId(), R.drawable.menu_button_twitter_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.line.getTypeId(), R.drawable.menu_button_line_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.whatsapp.getTypeId(), R.drawable.menu_button_whatsapp_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.viber.getTypeId(), R.drawable.menu_button_viber_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.google_plus.getTypeId(), R.drawable.menu_button_google_plus_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.couple.getTypeId(), R.drawable.menu_button_couple_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.instagram.getTypeId(), R.drawable.menu_button_instagram_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.telegram.getTypeId(), R.drawable.menu_button_telegram_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.linkedin.getTypeId(), R.drawable.menu_button_linkedin_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.settings.getTypeId(), R.drawable.menu_button_setting_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.rating.getTypeId(), R.drawable.menu_button_rating_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.share.getTypeId(), R.drawable.menu_button_share_2_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.empty.getTypeId(), R.drawable.empty_image));


        // This menu is created with 1 as its first argument.
        FlowerMenu flowerMenu = new FlowerMenu(1, 1);
        flowerMenu.setFrameResId(R.drawable.menu_frame_2);
        flowerMenu.setNotificationResId(R.drawable.notification_2);
        // Pink notification text, resolved through the Context given to the first build.
        flowerMenu.setNotificationTextColor(ContextCompat.getColor(context, R.color.pink));
        flowerMenu.setOnlineIndicatorResId(R.drawable.online_1);
        flowerMenu.setOnlineMobileIndicatorResId(R.drawable.online_mobile_1);
        flowerMenu.setFlowerMenuButtons(menuButtons);

        return flowerMenu;
    }

    /**
     * Builds the theme with drawables of suffix 3 and blue notification text, with the same
     * twenty-one button types in the same order.
     */
    private static FlowerMenu buildFlowerMenu3(Context context) {
        ArrayList<FlowerMenuButton> menuButtons = new ArrayList<>();

        menuButtons.add(new FlowerMenuButton(MenuButtonType.contact_card.getTypeId(), R.drawable.menu_button_contact_card_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.call.getTypeId(), R.drawable.menu_button_call_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.sms.getTypeId(), R.drawable.menu_button_sms_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.email.getTypeId(), R.drawable.menu_button_mail_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.skype.getTypeId(), R.drawable.menu_button_skype_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.vk.getTypeId(), R.drawable.menu_button_vk_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.fb.getTypeId(), R.drawable.menu_button_fb_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.odkl.getTypeId(), R.drawable.menu_button_odnoklassniki_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.twitter.getTypeId(), R.drawable.menu_button_twitter_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.line.getTypeId(), R.drawable.menu_button_line_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.whatsapp.getTypeId(), R.drawable.menu_button_whatsapp_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.viber.getTypeId(), R.drawable.menu_button_viber_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.google_plus.getTypeId(), R.drawable.menu_button_google_plus_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.couple.getTypeId(), R.drawable.menu_button_couple_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.instagram.getTypeId(), R.drawable.menu_button_instagram_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.telegram.getTypeId(), R.drawable.menu_button_telegram_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.linkedin.getTypeId(), R.drawable.menu_button_linkedin_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.settings.getTypeId(), R.drawable.menu_button_setting_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.rating.getTypeId(), R.drawable.menu_button_rating_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.share.getTypeId(), R.drawable.menu_button_share_3_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.empty.getTypeId(), R.drawable.empty_image));


        // This menu is created with 2 as its first argument.
        FlowerMenu flowerMenu = new FlowerMenu(2, 1);
        flowerMenu.setFrameResId(R.drawable.menu_frame_3);
        flowerMenu.setNotificationResId(R.drawable.notification_3);
        // Blue notification text, resolved through the Context given to the first build.
        flowerMenu.setNotificationTextColor(ContextCompat.getColor(context, R.color.blue));
        flowerMenu.setOnlineIndicatorResId(R.drawable.online_1);
        flowerMenu.setOnlineMobileIndicatorResId(R.drawable.online_mobile_1);
        flowerMenu.setFlowerMenuButtons(menuButtons);

        return flowerMenu;
    }

    /**
     * Builds the theme with drawables of suffix 1, though it is the fourth builder, and white
     * notification text.
     */
    private static FlowerMenu buildFlowerMenu4(Context context) {
        ArrayList<FlowerMenuButton> menuButtons = new ArrayList<>();

        menuButtons.add(new FlowerMenuButton(MenuButtonType.contact_card.getTypeId(), R.drawable.menu_button_contact_card_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.call.getTypeId(), R.drawable.menu_button_call_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.sms.getTypeId(), R.drawable.menu_button_sms_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.email.getTypeId(), R.drawable.menu_button_mail_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.skype.getTypeId(), R.drawable.menu_button_skype_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.vk.getTypeId(), R.drawable.menu_button_vk_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.fb.getTypeId(), R.drawable.menu_button_fb_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.odkl.getTypeId(), R.drawable.menu_button_odnoklassniki_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.twitter.getTypeId(), R.drawable.menu_button_twitter_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.line.getTypeId(), R.drawable.menu_button_line_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.whatsapp.getTypeId(), R.drawable.menu_button_whatsapp_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.viber.getTypeId(), R.drawable.menu_button_viber_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.google_plus.getTypeId(), R.drawable.menu_button_google_plus_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.couple.getTypeId(), R.drawable.menu_button_couple_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.instagram.getTypeId(), R.drawable.menu_button_instagram_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.telegram.getTypeId(), R.drawable.menu_button_telegram_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.linkedin.getTypeId(), R.drawable.menu_button_linkedin_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.settings.getTypeId(), R.drawable.menu_button_setting_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.rating.getTypeId(), R.drawable.menu_button_rating_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.share.getTypeId(), R.drawable.menu_button_share_1_selector));

        menuButtons.add(new FlowerMenuButton(MenuButtonType.empty.getTypeId(), R.drawable.empty_image));


        // This menu is created with 3 as its first argument.
        FlowerMenu flowerMenu = new FlowerMenu(3, 1);
        flowerMenu.setFrameResId(R.drawable.menu_frame_1);
        flowerMenu.setNotificationResId(R.drawable.notification_1);
        // White notification text, resolved through the Context given to the first build.
        flowerMenu.setNotificationTextColor(ContextCompat.getColor(context, R.color.white));
        flowerMenu.setOnlineIndicatorResId(R.drawable.online_1);
        flowerMenu.setOnlineMobileIndicatorResId(R.drawable.online_mobile_1);
        flowerMenu.setFlowerMenuButtons(menuButtons);
        return flowerMenu;
    }
}
