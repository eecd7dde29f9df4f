/*
 * Lists the editor settings categories, each with a numeric id, a drawable and a string resource,
 * and a bitmask of the holiday types it supports. The constructor computes each mask once, by
 * turning the holiday varargs into a list with ConverterUtils and passing it to
 * HolidayMask.createMask. The getters only return the stored values.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.utils.ConverterUtils;
import com.ua.selvirex.contacthdwidgets.utils.HolidayMask;

import java.util.ArrayList;

public enum SettingsCategory {
    /**
     * Placeholder entry with id -1 and 0 for both resource ids; 0 is never a valid Android
     * resource id.
     */
    NONE(-1, 0, 0),

    FOLDER_IMAGE(0, R.drawable.editor_settings_frame, R.string.setting_category_folder_image),
    FOLDER_BACKGROUND(1, R.drawable.editor_settings_bg, R.string.setting_category_folder_background, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    FOLDER_NAME(2, R.drawable.editor_settings_folder_name, R.string.setting_category_folder_name),

    CONTACT_IMAGE(3, R.drawable.editor_settings_frame, R.string.setting_category_contact_image, HolidayType.HALLOWEEN),
    CONTACT_BACKGROUND(4, R.drawable.editor_settings_bg_group, R.string.setting_category_contact_background, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    GROUP_BACKGROUND(5, R.drawable.editor_settings_bg, R.string.setting_category_group_background, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    CONTACT_NAME(6, R.drawable.editor_settings_name_position, R.string.setting_category_contact_name),

    MESSAGE_TEXT(7, R.drawable.editor_settings_message_type, R.string.setting_category_message_text),
    BUTTONS(8, R.drawable.editor_settings_buttons, R.string.setting_category_buttons),
    CLICK_ACTION(9, R.drawable.editor_settings_click_action, R.string.setting_category_click_action);

    private int id;
    private int iconRes;
    private int titleRes;
    private int holidayMask;

    /**
     * Constants that list no holiday types pass an empty array, so their mask is built from an
     * empty list. Ids are explicit, so reordering the constants does not change them.
     */
    SettingsCategory(int id, int iconRes, int titleRes, HolidayType... holidayTypes) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;

        ArrayList<HolidayType> holidayList = ConverterUtils.holidayTypesToList(holidayTypes);
        this.holidayMask = HolidayMask.createMask(holidayList);
        // The list is needed only to build the mask, so it is emptied rather than kept.
        holidayList.clear();
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getHolidayMask() {
        return holidayMask;
    }
}
