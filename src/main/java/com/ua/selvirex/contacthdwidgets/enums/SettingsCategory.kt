/*
 * Defines the categories that group the editor settings, each with a numeric id, icon and name
 * resources, an openFolder flag and a holiday indicator icon. The indicator is worked out once per
 * entry in init from the trailing HolidayType arguments, which are not kept as a property. Lookup
 * by id scans the entries and falls back to NONE when nothing matches.
 */
package com.ua.selvirex.contacthdwidgets.enums

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ArrayExtensions
import com.ua.selvirex.contacthdwidgets.HolidayIndicatorUtils

enum class SettingsCategory(
    val typeId: Int,
    val iconResId: Int,
    val nameResId: Int,
    val openFolder: Boolean = false,
    vararg holidayArray: HolidayType
) {

    /**
     * NONE has id -1 and zero for both resource ids, and it is what getTypeById returns for an
     * unknown id.
     */
    NONE(-1, 0, 0),
    FOLDER_IMAGE(0, R.drawable.editor_settings_folder_image, R.string.setting_category_folder_image),
    /**
     * The trailing HolidayType values only feed the indicator computed in init. Entries without
     * them pass an empty vararg.
     */
    FOLDER_BACKGROUND(1, R.drawable.editor_settings_folder_bg, R.string.setting_category_folder_background, true, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    FOLDER_NAME(2, R.drawable.editor_settings_folder_name, R.string.setting_category_folder_name),
    CONTACT_IMAGE(3, R.drawable.editor_settings_contact_image, R.string.setting_category_contact_image, true, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    CONTACT_BACKGROUND(4, R.drawable.editor_settings_contact_bg, R.string.setting_category_contact_background, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    GROUP_BACKGROUND(5, R.drawable.editor_settings_group_bg, R.string.setting_category_group_background, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    CONTACT_NAME(6, R.drawable.editor_settings_contact_name, R.string.setting_category_contact_name, true),
    MESSAGE_TEXT(7, R.drawable.editor_settings_message_text, R.string.setting_category_message_text),
    DATE_TEXT(8, R.drawable.editor_settings_message_text, R.string.setting_category_date_text),
    PHONE_NUMBER_TEXT(9, R.drawable.editor_settings_message_text, R.string.setting_category_phone_number_text),
    BUTTONS(10, R.drawable.editor_settings_buttons, R.string.setting_category_buttons),
    CLICK_ACTION(11, R.drawable.editor_settings_click_action, R.string.setting_category_click_action, true),
    TEMPLATES(12, R.drawable.editor_settings_template, R.string.setting_category_templates);

    val indicatorResId: Int

    /**
     * Copies the vararg into a temporary list, has HolidayIndicatorUtils pick one indicator
     * resource id from it, then clears the list. The holiday types are not stored on the entry.
     */
    init {
        val indicatorArray = ArrayExtensions.toArrayList(holidayArray)
        indicatorResId = HolidayIndicatorUtils.getIndicatorResId(indicatorArray)
        indicatorArray.clear()
    }

    companion object {

        /**
         * This is a linear scan over all entries, and the ids (-1 to 12) are unique, so at most
         * one entry matches. For example, 4 gives CONTACT_BACKGROUND and 99 gives NONE.
         */
        fun getTypeById(typeId: Int): SettingsCategory {
            return entries.find { typeId == it.typeId } ?: defaultValue()
        }

        fun defaultValue() = NONE
    }
}
