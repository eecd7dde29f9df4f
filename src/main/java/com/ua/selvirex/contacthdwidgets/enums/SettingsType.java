/*
 * Describes each editor setting for the contact widgets as an enum constant holding a numeric id,
 * icon and title resource ids, a grouping category, two flags and a bitmask of holiday types. The
 * constructor turns the optional holiday arguments into a list with ConverterUtils and folds that
 * list into an int with HolidayMask.fromTypes. getTypesByCategory walks every constant in
 * declaration order and collects those in a requested category. The getters only return the values
 * fixed when the enum class is initialised.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.utils.ConverterUtils;
import com.ua.selvirex.contacthdwidgets.utils.HolidayMask;

import java.util.ArrayList;

public enum SettingsType {
    /**
     * NONE carries id -1 and zero for both resource ids. Because its category is
     * SettingsCategory.NONE, a lookup for that category returns it together with PROFILE, RANDOM,
     * LAST_ITEMS_COUNT, SORTING, DATE_COLOR, PHONE_NUMBER_COLOR and MENU_STYLE.
     */
    NONE(-1, 0, 0, SettingsCategory.NONE, false, false),
    /**
     * Each id is given explicitly and here equals the ordinal minus one (PROFILE is ordinal 1, id
     * 0; MENU_STYLE is ordinal 52, id 51). Reordering or inserting constants changes ordinals but
     * not these ids.
     */
    PROFILE(0, R.drawable.editor_settings_profiles, R.string.setting_profiles, SettingsCategory.NONE, false, false),
    /**
     * Among the top-level entries, only RANDOM is both customizable and previewable; PROFILE,
     * LAST_ITEMS_COUNT and SORTING pass false for both flags.
     */
    RANDOM(1, R.drawable.editor_settings_random, R.string.setting_random, SettingsCategory.NONE, true, true),
    LAST_ITEMS_COUNT(2, R.drawable.editor_settings_count, R.string.setting_items_count, SettingsCategory.NONE, false, false),
    SORTING(3, R.drawable.editor_settings_bg_group, R.string.setting_sorting, SettingsCategory.NONE, false, false),
    //Folder
    FOLDER_IMAGE(4, R.drawable.editor_settings_frame, R.string.setting_image, SettingsCategory.FOLDER_IMAGE, true, true),
    FOLDER_IMAGE_COLOR(5, R.drawable.editor_settings_color, R.string.setting_image_color, SettingsCategory.FOLDER_IMAGE, true, true),
    FOLDER_MASK(6, R.drawable.editor_settings_frame, R.string.setting_mask, SettingsCategory.FOLDER_IMAGE, true, true),
    FOLDER_BORDER_SIZE(7, R.drawable.editor_settings_frame, R.string.setting_border_size, SettingsCategory.FOLDER_IMAGE, true, true),
    FOLDER_BORDER_COLOR(8, R.drawable.editor_settings_frame, R.string.setting_border_color, SettingsCategory.FOLDER_IMAGE, true, true),

    FOLDER_NAME(9, R.drawable.editor_settings_folder_name, R.string.setting_folder_name, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_VISIBILITY(10, R.drawable.editor_settings_name_visibility, R.string.setting_name_visibility, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_POSITION(11, R.drawable.editor_settings_name_position, R.string.setting_name_position, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_COLOR(12, R.drawable.editor_settings_color, R.string.setting_name_color, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_FONT(13, R.drawable.editor_settings_color, R.string.setting_font, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_BACKGROUND_COLOR(14, R.drawable.editor_settings_color, R.string.setting_background_color, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_BACKGROUND_TRANSPARENCY(15, R.drawable.editor_settings_color, R.string.setting_background_transparency, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_BACKGROUND_ANGLE(16, R.drawable.editor_settings_bg, R.string.setting_background_angle, SettingsCategory.FOLDER_NAME, true, false),
    OPEN_FOLDER_BG_COLOR(17, R.drawable.editor_settings_color, R.string.setting_color, SettingsCategory.FOLDER_BACKGROUND, true, false),
    /**
     * Holiday types follow the two flags as varargs. The four background or menu image entries
     * list HALLOWEEN and NEW_YEAR, and MASK lists only HALLOWEEN. Every other constant passes
     * none, so its mask is whatever HolidayMask.fromTypes yields for an empty list.
     */
    OPEN_FOLDER_BG_IMAGE(18, R.drawable.editor_settings_color, R.string.setting_background_image, SettingsCategory.FOLDER_BACKGROUND, true, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    OPEN_FOLDER_BG_ANGLE(19, R.drawable.editor_settings_bg, R.string.setting_angle, SettingsCategory.FOLDER_BACKGROUND, true, false),
    OPEN_FOLDER_BG_TRANSPARENCY(20, R.drawable.editor_settings_color, R.string.setting_background_transparency, SettingsCategory.FOLDER_BACKGROUND, true, false),
    //Group,Stack
    GROUP_BACKGROUND(21, R.drawable.editor_settings_bg_group, R.string.setting_background_group, SettingsCategory.GROUP_BACKGROUND, true, false),
    GROUP_BACKGROUND_COLOR(22, R.drawable.editor_settings_color, R.string.setting_background_color, SettingsCategory.GROUP_BACKGROUND, true, false),
    GROUP_BACKGROUND_IMAGE(23, R.drawable.editor_settings_bg_group, R.string.setting_background_image, SettingsCategory.GROUP_BACKGROUND, true, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    GROUP_BACKGROUND_ANGLE(24, R.drawable.editor_settings_bg, R.string.setting_background_angle, SettingsCategory.GROUP_BACKGROUND, true, false),
    GROUP_BACKGROUND_TRANSPARENCY(25, R.drawable.editor_settings_color, R.string.setting_background_transparency, SettingsCategory.GROUP_BACKGROUND, true, false),
    //Single contact
    BACKGROUND(26, R.drawable.editor_settings_bg, R.string.setting_background, SettingsCategory.CONTACT_BACKGROUND, true, false),
    BACKGROUND_COLOR(27, R.drawable.editor_settings_color, R.string.setting_background_color, SettingsCategory.CONTACT_BACKGROUND, true, false),
    BACKGROUND_IMAGE(28, R.drawable.editor_settings_bg, R.string.setting_background_image, SettingsCategory.CONTACT_BACKGROUND, true, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    BACKGROUND_ANGLE(29, R.drawable.editor_settings_bg, R.string.setting_background_angle, SettingsCategory.CONTACT_BACKGROUND, true, false),
    BACKGROUND_TRANSPARENCY(30, R.drawable.editor_settings_color, R.string.setting_background_transparency, SettingsCategory.CONTACT_BACKGROUND, true, false),
    PHOTO_VISIBILITY(31, R.drawable.editor_settings_photo_visibility, R.string.setting_photo_visibility, SettingsCategory.CONTACT_IMAGE, true, false),
    MASK(32, R.drawable.editor_settings_frame, R.string.setting_mask, SettingsCategory.CONTACT_IMAGE, true, true, HolidayType.HALLOWEEN),
    BORDER_SIZE(33, R.drawable.editor_settings_frame, R.string.setting_border_size, SettingsCategory.CONTACT_IMAGE, true, true),
    BORDER_COLOR(34, R.drawable.editor_settings_color, R.string.setting_border_color, SettingsCategory.CONTACT_IMAGE, true, true),
    NAME_VISIBILITY(35, R.drawable.editor_settings_name_visibility, R.string.setting_name_visibility, SettingsCategory.CONTACT_NAME, true, false),
    NAME_FORMAT(36, R.drawable.editor_settings_name_position, R.string.setting_name_format, SettingsCategory.CONTACT_NAME, true, false),
    NAME_POSITION(37, R.drawable.editor_settings_name_position, R.string.setting_name_position, SettingsCategory.CONTACT_NAME, true, false),
    NAME_COLOR(38, R.drawable.editor_settings_color, R.string.setting_name_color, SettingsCategory.CONTACT_NAME, true, false),
    NAME_FONT(39, R.drawable.editor_settings_color, R.string.setting_font, SettingsCategory.CONTACT_NAME, true, false),
    NAME_BACKGROUND_COLOR(40, R.drawable.editor_settings_color, R.string.setting_background_color, SettingsCategory.CONTACT_NAME, true, false),
    NAME_BACKGROUND_TRANSPARENCY(41, R.drawable.editor_settings_color, R.string.setting_background_transparency, SettingsCategory.CONTACT_NAME, true, false),
    NAME_BACKGROUND_ANGLE(42, R.drawable.editor_settings_bg, R.string.setting_background_angle, SettingsCategory.CONTACT_NAME, true, false),
    MESSAGE_TYPE(43, R.drawable.editor_settings_message_type, R.string.setting_message_type, SettingsCategory.MESSAGE_TEXT, true, false),
    MESSAGE_COLOR(44, R.drawable.editor_settings_color, R.string.setting_message_color, SettingsCategory.MESSAGE_TEXT, true, false),
    /**
     * DATE_COLOR and PHONE_NUMBER_COLOR sit among the contact entries but use
     * SettingsCategory.NONE. A category lookup therefore groups them with the top-level settings,
     * not with MESSAGE_TEXT or CONTACT_NAME.
     */
    DATE_COLOR(45, R.drawable.editor_settings_color, R.string.setting_date_color, SettingsCategory.NONE, true, false),
    PHONE_NUMBER_COLOR(46, R.drawable.editor_settings_color, R.string.setting_number_color, SettingsCategory.NONE, true, false),
    BUTTONS(47, R.drawable.editor_settings_buttons, R.string.setting_buttons, SettingsCategory.BUTTONS, true, false),
    BUTTON_COLOR(48, R.drawable.editor_settings_color, R.string.setting_buttons_color, SettingsCategory.BUTTONS, true, false),
    CLICK_ACTION(49, R.drawable.editor_settings_click_action, R.string.setting_click_action, SettingsCategory.CLICK_ACTION, true, false),
    CLICK_ACTION_ICON_VISIBILITY(50, R.drawable.editor_settings_click_action, R.string.setting_click_action_icon_visibility, SettingsCategory.CLICK_ACTION, true, false),
    MENU_STYLE(51, R.drawable.editor_settings_click_action, R.string.setting_menu_style, SettingsCategory.NONE, true, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR);

    /**
     * This is a stored value separate from ordinal(), so code that persists or matches settings by
     * id does not depend on declaration order.
     */
    private int id;
    private int iconResId;
    private int titleResId;
    private SettingsCategory category;
    private boolean customizable;
    private boolean previewable;
    /**
     * Computed once in the constructor from the varargs holiday types.
     */
    private int holidayMask;

    /**
     * The holidayTypes varargs may be empty, as it is for most constants. The list handed to
     * HolidayMask.fromTypes then has no elements.
     */
    SettingsType(int id, int iconResId, int titleResId, SettingsCategory category, boolean customizable, boolean previewable, HolidayType... holidayTypes) {
        this.id = id;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.category = category;
        this.customizable = customizable;
        this.previewable = previewable;
        ArrayList<HolidayType> holidayTypeList = ConverterUtils.holidayTypesToList(holidayTypes);
        this.holidayMask = HolidayMask.fromTypes(holidayTypeList);
        // The list is only a temporary input. holidayMask is an int already computed from it, so
        // clearing the list afterwards does not change the stored mask.
        holidayTypeList.clear();
    }

    /**
     * Builds a new list on every call and holds no cache, so callers may modify the result.
     * Matching uses == on the category, which is exact for enum values. A category that no
     * constant uses, including null, yields an empty list. For example, FOLDER_NAME returns eight
     * constants with ids 9 to 16 in declaration order.
     */
    public static ArrayList<SettingsType> getTypesByCategory(SettingsCategory category) {
        ArrayList<SettingsType> settingsTypes = new ArrayList<>();
        for (SettingsType type : SettingsType.values()) {
            if (type.getCategory() == category) {
                settingsTypes.add(type);
            }
        }
        return settingsTypes;
    }

    public int getId() {
        return id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    /**
     * Returns the int built by HolidayMask.fromTypes from the constructor's holiday arguments. It
     * is the same value on every call because nothing reassigns it after construction.
     */
    public int getHolidayMask() {
        return holidayMask;
    }

    /**
     * Returns the category used by getTypesByCategory to group this constant.
     */
    public SettingsCategory getCategory() {
        return category;
    }

    /**
     * Returns the fifth constructor argument as given. Only NONE, PROFILE, LAST_ITEMS_COUNT and
     * SORTING have it false.
     */
    public boolean isCustomizable() {
        return customizable;
    }

    /**
     * Returns the sixth constructor argument as given. It is true for nine constants: RANDOM, the
     * five FOLDER_IMAGE entries, MASK, BORDER_SIZE and BORDER_COLOR.
     */
    public boolean isPreviewable() {
        return previewable;
    }
}
