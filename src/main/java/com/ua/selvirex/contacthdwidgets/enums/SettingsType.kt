/*
 * Lists every setting the editor offers, each with a numeric id, icon and name resources, the
 * SettingsCategory it sits under, two flags about what a change to it affects, and a holiday
 * indicator icon computed once at construction. Ids do not follow declaration order (MAGIC_DESIGN
 * is second but has id 60, and RANDOM near the end has id 1), so id and ordinal must not be mixed
 * up. The companion resolves an id to an entry with NONE as fallback, collects the entries of one
 * category in declaration order, and offers aliases that point at existing entries.
 */
package com.ua.selvirex.contacthdwidgets.enums

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ArrayExtensions
import com.ua.selvirex.contacthdwidgets.HolidayIndicatorUtils

/**
 * isUiChanges and isTouchPhoto are copied into partialUpdate and invalidatesCache below.
 * holidayArray is only a constructor parameter, read once in init.
 */
enum class SettingsType(
    val typeId: Int,
    val iconResId: Int,
    val nameResId: Int,
    val category: SettingsCategory,
    val isUiChanges: Boolean,
    val isTouchPhoto: Boolean,
    vararg holidayArray: HolidayType
) {

    /**
     * NONE has id -1 and zero resource ids, and getTypeById returns it for any id with no match.
     */
    NONE(-1, 0, 0, SettingsCategory.NONE, false, false),
    /**
     * Declared second, so its ordinal is 1 while its id is 60. Both of its flags are true.
     */
    MAGIC_DESIGN(60, R.drawable.editor_settings_magic_design, R.string.setting_magic_design, SettingsCategory.NONE, true, true),

    /**
     * PROFILE, LAST_ITEMS_COUNT and SORTING have both flags false, so neither partialUpdate nor
     * invalidatesCache is set for them. COLUMNS_COUNT sets partialUpdate.
     */
    PROFILE(0, R.drawable.editor_settings_profiles, R.string.setting_profiles, SettingsCategory.NONE, false, false),
    LAST_ITEMS_COUNT(2, R.drawable.editor_settings_count, R.string.setting_items_count, SettingsCategory.NONE, false, false),
    COLUMNS_COUNT(61, R.drawable.editor_settings_columns_count, R.string.setting_columns, SettingsCategory.NONE, true, false),
    SORTING(3, R.drawable.editor_settings_sort, R.string.setting_sorting, SettingsCategory.NONE, false, false),

    /**
     * Every FOLDER_IMAGE entry has both flags true, so a change to any of them also sets
     * invalidatesCache.
     */
    FOLDER_IMAGE(4, R.drawable.editor_settings_image, R.string.setting_image, SettingsCategory.FOLDER_IMAGE, true, true),
    FOLDER_IMAGE_COLOR(5, R.drawable.editor_settings_color, R.string.setting_image_color, SettingsCategory.FOLDER_IMAGE, true, true),
    FOLDER_MASK(6, R.drawable.editor_settings_frame, R.string.setting_mask, SettingsCategory.FOLDER_IMAGE, true, true),
    FOLDER_BORDER_SIZE(7, R.drawable.editor_settings_border_size, R.string.setting_border_size, SettingsCategory.FOLDER_IMAGE, true, true),
    FOLDER_BORDER_COLOR(8, R.drawable.editor_settings_color, R.string.setting_border_color, SettingsCategory.FOLDER_IMAGE, true, true),

    /**
     * The FOLDER_NAME entries set partialUpdate but not invalidatesCache.
     */
    FOLDER_NAME(9, R.drawable.editor_settings_folder_name, R.string.setting_folder_name, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_VISIBILITY(10, R.drawable.editor_settings_visibility, R.string.setting_name_visibility, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_POSITION(11, R.drawable.editor_settings_position, R.string.setting_name_position, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_COLOR(12, R.drawable.editor_settings_color, R.string.setting_name_color, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_FONT(13, R.drawable.editor_settings_font, R.string.setting_font, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_FONT_SIZE(14, R.drawable.editor_settings_font_size, R.string.setting_font_size, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_BACKGROUND_COLOR(15, R.drawable.editor_settings_color, R.string.setting_background_color, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_BACKGROUND_TRANSPARENCY(16, R.drawable.editor_settings_transparency, R.string.setting_background_transparency, SettingsCategory.FOLDER_NAME, true, false),
    FOLDER_NAME_BACKGROUND_ANGLE(17, R.drawable.editor_settings_rounded_corner, R.string.setting_background_angle, SettingsCategory.FOLDER_NAME, true, false),

    /**
     * These four entries belong to the FOLDER_BACKGROUND category. Only the image entry carries
     * holiday types, so it is the only one whose indicator is computed from a non-empty list.
     */
    OPEN_FOLDER_BG_COLOR(18, R.drawable.editor_settings_color, R.string.setting_color, SettingsCategory.FOLDER_BACKGROUND, true, false),
    OPEN_FOLDER_BG_IMAGE(19, R.drawable.editor_settings_bg_image, R.string.setting_background_image, SettingsCategory.FOLDER_BACKGROUND, true, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    OPEN_FOLDER_BG_ANGLE(20, R.drawable.editor_settings_rounded_corner, R.string.setting_angle, SettingsCategory.FOLDER_BACKGROUND, true, false),
    OPEN_FOLDER_BG_TRANSPARENCY(21, R.drawable.editor_settings_transparency, R.string.setting_background_transparency, SettingsCategory.FOLDER_BACKGROUND, true, false),

    /**
     * GROUP_BACKGROUND is used both as the name of this entry and as its category, and the two are
     * separate enum types.
     */
    GROUP_BACKGROUND(22, R.drawable.editor_settings_group_bg, R.string.setting_background_group, SettingsCategory.GROUP_BACKGROUND, true, false),
    GROUP_BACKGROUND_COLOR(23, R.drawable.editor_settings_color, R.string.setting_background_color, SettingsCategory.GROUP_BACKGROUND, true, false),
    GROUP_BACKGROUND_IMAGE(24, R.drawable.editor_settings_bg_image, R.string.setting_background_image, SettingsCategory.GROUP_BACKGROUND, true, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    GROUP_BACKGROUND_ANGLE(25, R.drawable.editor_settings_rounded_corner, R.string.setting_background_angle, SettingsCategory.GROUP_BACKGROUND, true, false),
    GROUP_BACKGROUND_TRANSPARENCY(26, R.drawable.editor_settings_transparency, R.string.setting_background_transparency, SettingsCategory.GROUP_BACKGROUND, true, false),

    /**
     * The BACKGROUND entries are filed under CONTACT_BACKGROUND, so that category's list starts
     * with BACKGROUND.
     */
    BACKGROUND(27, R.drawable.editor_settings_bg_image, R.string.setting_background, SettingsCategory.CONTACT_BACKGROUND, true, false),
    BACKGROUND_COLOR(28, R.drawable.editor_settings_color, R.string.setting_background_color, SettingsCategory.CONTACT_BACKGROUND, true, false),
    BACKGROUND_IMAGE(29, R.drawable.editor_settings_bg_image, R.string.setting_background_image, SettingsCategory.CONTACT_BACKGROUND, true, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    BACKGROUND_ANGLE(30, R.drawable.editor_settings_rounded_corner, R.string.setting_background_angle, SettingsCategory.CONTACT_BACKGROUND, true, false),
    BACKGROUND_TRANSPARENCY(31, R.drawable.editor_settings_transparency, R.string.setting_background_transparency, SettingsCategory.CONTACT_BACKGROUND, true, false),

    /**
     * Within CONTACT_IMAGE, PHOTO_VISIBILITY is the only entry with isTouchPhoto false. MASK,
     * BORDER_SIZE, BORDER_COLOR and NO_PHOTO_IMAGE all set invalidatesCache.
     */
    PHOTO_VISIBILITY(32, R.drawable.editor_settings_visibility, R.string.setting_photo_visibility, SettingsCategory.CONTACT_IMAGE, true, false),
    /**
     * MASK passes only HALLOWEEN, unlike the other holiday entries, which pass both HALLOWEEN and
     * NEW_YEAR.
     */
    MASK(33, R.drawable.editor_settings_frame, R.string.setting_mask, SettingsCategory.CONTACT_IMAGE, true, true, HolidayType.HALLOWEEN),
    BORDER_SIZE(34, R.drawable.editor_settings_border_size, R.string.setting_border_size, SettingsCategory.CONTACT_IMAGE, true, true),
    BORDER_COLOR(35, R.drawable.editor_settings_color, R.string.setting_border_color, SettingsCategory.CONTACT_IMAGE, true, true),

    NAME_VISIBILITY(36, R.drawable.editor_settings_visibility, R.string.setting_name_visibility, SettingsCategory.CONTACT_NAME, true, false),
    NAME_FORMAT(37, R.drawable.editor_settings_name_format, R.string.setting_name_format, SettingsCategory.CONTACT_NAME, true, false),
    NAME_POSITION(38, R.drawable.editor_settings_position, R.string.setting_name_position, SettingsCategory.CONTACT_NAME, true, false),
    NAME_COLOR(39, R.drawable.editor_settings_color, R.string.setting_name_color, SettingsCategory.CONTACT_NAME, true, false),
    NAME_FONT(40, R.drawable.editor_settings_font, R.string.setting_font, SettingsCategory.CONTACT_NAME, true, false),
    NAME_FONT_SIZE(41, R.drawable.editor_settings_font_size, R.string.setting_font_size, SettingsCategory.CONTACT_NAME, true, false),
    NAME_BACKGROUND_COLOR(42, R.drawable.editor_settings_color, R.string.setting_background_color, SettingsCategory.CONTACT_NAME, true, false),
    NAME_BACKGROUND_TRANSPARENCY(43, R.drawable.editor_settings_transparency, R.string.setting_background_transparency, SettingsCategory.CONTACT_NAME, true, false),
    NAME_BACKGROUND_ANGLE(44, R.drawable.editor_settings_rounded_corner, R.string.setting_background_angle, SettingsCategory.CONTACT_NAME, true, false),

    /**
     * The message, date and phone-number entries each sit in their own text category, and all of
     * them set only partialUpdate.
     */
    MESSAGE_TYPE(45, R.drawable.editor_settings_message_type, R.string.setting_message_type, SettingsCategory.MESSAGE_TEXT, true, false),
    MESSAGE_COLOR(46, R.drawable.editor_settings_color, R.string.setting_message_color, SettingsCategory.MESSAGE_TEXT, true, false),
    MESSAGE_FONT_SIZE(47, R.drawable.editor_settings_font_size, R.string.setting_font_size, SettingsCategory.MESSAGE_TEXT, true, false),

    DATE_COLOR(48, R.drawable.editor_settings_color, R.string.setting_date_color, SettingsCategory.DATE_TEXT, true, false),
    DATE_FONT_SIZE(49, R.drawable.editor_settings_font_size, R.string.setting_font_size, SettingsCategory.DATE_TEXT, true, false),

    PHONE_NUMBER_COLOR(50, R.drawable.editor_settings_color, R.string.setting_number_color, SettingsCategory.PHONE_NUMBER_TEXT, true, false),
    PHONE_NUMBER_FONT_SIZE(51, R.drawable.editor_settings_font_size, R.string.setting_font_size, SettingsCategory.PHONE_NUMBER_TEXT, true, false),

    BUTTONS(52, R.drawable.editor_settings_buttons, R.string.setting_buttons, SettingsCategory.BUTTONS, true, false),
    BUTTON_COLOR(53, R.drawable.editor_settings_color, R.string.setting_buttons_color, SettingsCategory.BUTTONS, true, false),

    CLICK_ACTION(54, R.drawable.editor_settings_click_action, R.string.setting_click_action, SettingsCategory.CLICK_ACTION, true, false),
    CLICK_ACTION_ICON_VISIBILITY(55, R.drawable.editor_settings_visibility, R.string.setting_click_action_icon_visibility, SettingsCategory.CLICK_ACTION, true, false),

    /**
     * MENU_STYLE belongs to no category yet carries holiday types, so
     * getSettingsTypesByCategory(NONE) includes an entry with a holiday indicator.
     */
    MENU_STYLE(56, R.drawable.editor_settings_menu_style, R.string.setting_menu_style, SettingsCategory.NONE, true, false, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),
    /**
     * Both TEMPLATES entries have isTouchPhoto true, so they set invalidatesCache.
     */
    SAVE_AS_TEMPLATE(57, R.drawable.editor_settings_save, R.string.setting_save_as_template, SettingsCategory.TEMPLATES, true, true),
    ALL_TEMPLATES(58, R.drawable.editor_settings_all_templates, R.string.setting_all_templates, SettingsCategory.TEMPLATES, true, true),
    /**
     * NO_PHOTO_IMAGE is declared after the template entries, so it comes last in the CONTACT_IMAGE
     * list: PHOTO_VISIBILITY, MASK, BORDER_SIZE, BORDER_COLOR, NO_PHOTO_IMAGE.
     */
    NO_PHOTO_IMAGE(59, R.drawable.editor_settings_no_image, R.string.setting_no_photo, SettingsCategory.CONTACT_IMAGE, true, true, HolidayType.HALLOWEEN, HolidayType.NEW_YEAR),

    /**
     * RANDOM has id 1 but sits near the end, which gives it ordinal 60.
     */
    RANDOM(1, R.drawable.editor_settings_random, R.string.setting_random, SettingsCategory.NONE, true, true),

    /**
     * Declared last so that the ordinals of the entries above stay as the code that switches on
     * them expects.
     */
    CLICK_ACTION_INSTRUCTION(62, R.drawable.editor_settings_click_action, R.string.setting_click_action, SettingsCategory.CLICK_ACTION, false, false);

    /**
     * Set once in init from the trailing HolidayType arguments. Entries given none still get
     * whatever getIndicatorResId returns for an empty list.
     */
    val indicatorResId: Int

    /** A change of look only: a preview redraws it in place, without reloading its contacts. */
    @JvmField
    val partialUpdate = isUiChanges

    /** A change that alters the drawn contact photos, so cached ones are dropped. */
    @JvmField
    val invalidatesCache = isTouchPhoto

    /**
     * The same steps as in SettingsCategory: copy the vararg, derive the one indicator id, then
     * clear the temporary list.
     */
    init {
        val indicatorArray = ArrayExtensions.toArrayList(holidayArray)
        indicatorResId = HolidayIndicatorUtils.getIndicatorResId(indicatorArray)
        indicatorArray.clear()
    }

    companion object {

        // The names the settings panel (EditorSettingsView) gives some of the items.
        @JvmField val DESIGN = NONE
        /**
         * An alias is the same object as its target, not a separate entry. DESIGN and COLOR are
         * both NONE, so DESIGN == COLOR is true, and name, ordinal and typeId all report the
         * target's values.
         */
        @JvmField val COLOR = NONE
        /**
         * LIVE_WALLPAPER resolves to MAGIC_DESIGN, so its typeId is 60.
         */
        @JvmField val LIVE_WALLPAPER = MAGIC_DESIGN
        @JvmField val ADD_CONTACT = PROFILE
        @JvmField val PHOTO_MASK = MASK
        @JvmField val BORDER_THICKNESS = BORDER_SIZE
        @JvmField val NAME_BACKGROUND = NAME_BACKGROUND_COLOR
        @JvmField val NAME_SIZE = NAME_FONT_SIZE
        @JvmField val MESSAGE_SIZE = MESSAGE_FONT_SIZE
        @JvmField val DATE_SIZE = DATE_FONT_SIZE
        @JvmField val PHONE_NUMBER_SIZE = PHONE_NUMBER_FONT_SIZE
        /**
         * PHONE_NUMBER_TYPES resolves to BUTTONS, which sits in the BUTTONS category, not
         * PHONE_NUMBER_TEXT.
         */
        @JvmField val PHONE_NUMBER_TYPES = BUTTONS
        @JvmField val INSTRUCTION = CLICK_ACTION_INSTRUCTION
        @JvmField val BACKUP_WIDGET = SAVE_AS_TEMPLATE
        /**
         * REMOVE resolves to ALL_TEMPLATES, so REMOVE.name is "ALL_TEMPLATES".
         */
        @JvmField val REMOVE = ALL_TEMPLATES
        /**
         * FOLDER_IMAGE_MASK points at FOLDER_IMAGE and FOLDER_IMAGE_BORDER at FOLDER_MASK, exactly
         * as written, so FOLDER_IMAGE_BORDER.name is "FOLDER_MASK".
         */
        @JvmField val FOLDER_IMAGE_MASK = FOLDER_IMAGE
        @JvmField val FOLDER_IMAGE_BORDER = FOLDER_MASK
        @JvmField val FOLDER_IMAGE_BORDER_THICKNESS = FOLDER_BORDER_SIZE
        @JvmField val FOLDER_NAME_SIZE = FOLDER_NAME_FONT_SIZE
        @JvmField val OPEN_FOLDER_BACKGROUND_COLOR = OPEN_FOLDER_BG_COLOR
        @JvmField val OPEN_FOLDER_BACKGROUND_IMAGE = OPEN_FOLDER_BG_IMAGE
        @JvmField val OPEN_FOLDER_BACKGROUND_ANGLE = OPEN_FOLDER_BG_ANGLE
        @JvmField val OPEN_FOLDER_BACKGROUND_TRANSPARENCY = OPEN_FOLDER_BG_TRANSPARENCY

        /**
         * This is a linear scan over all entries, and every id is unique, so at most one entry
         * matches. For example, 1 gives RANDOM, 62 gives CLICK_ACTION_INSTRUCTION and 63 gives
         * NONE. Aliases are never returned as such, only their targets.
         */
        fun getTypeById(typeId: Int): SettingsType {
            return entries.find { typeId == it.typeId } ?: defaultValue()
        }

        /**
         * Used as the fallback by getTypeById.
         */
        fun defaultValue() = NONE

        /**
         * Builds a new list on each call, keeping declaration order, so the caller may change it
         * without affecting the enum. For example, CLICK_ACTION gives CLICK_ACTION,
         * CLICK_ACTION_ICON_VISIBILITY and CLICK_ACTION_INSTRUCTION. NONE gives eight entries,
         * NONE itself among them.
         */
        fun getSettingsTypesByCategory(category: SettingsCategory): MutableList<SettingsType> {
            val list = mutableListOf<SettingsType>()
            SettingsType.entries.forEach {
                if (category == it.category) {
                    list.add(it)
                }
            }
            return list
        }
    }
}
