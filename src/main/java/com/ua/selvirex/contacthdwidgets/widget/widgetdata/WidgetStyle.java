/*
 * Maps stored style ids to layout resources for the widget views. getWidgetStyleResId covers the
 * per-widget layouts, ids 0–57, which the inline comments group into single, group, last-SMS and
 * last-call styles. getGroupWidgetStyleResId picks the container layout for a whole group, with an
 * editor-specific layout for six of its ids. Neither method holds state, and both return 0 when no
 * layout is chosen.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;

public class WidgetStyle {

    /**
     * The numbering here is independent of WidgetName. For example, style 0 is the 1x1
     * photo-with-name layout and style 1 the plain 1x1 photo, the reverse of the label ids there.
     */
    public static int getWidgetStyleResId(int widgetStyleId) {
        // Stays 0 for ids with no case (negative or above 57) and for the cases that set 0
        // explicitly.
        int result = 0;

        switch (widgetStyleId) {

            // widget single
            case 0:
                // Ids 0–29 sit under the single heading and cover sizes from 1x1 to 4x3, named by
                // the parts they contain: background, photo, name, message and buttons.
                result = R.layout.widget_1x1_photo_name;
                break;

            case 1:
                result = R.layout.widget_1x1_photo;
                break;

            case 2:
                result = R.layout.widget_4x1_background_photo_buttons;
                break;

            case 3:
                result = R.layout.widget_4x3_background_photo_buttons_name_message;
                break;

            case 4:
                result = R.layout.widget_1x1_background_photo_name;
                break;

            case 5:
                result = R.layout.widget_2x2_background_photo_2buttons;
                break;

            case 6:
                result = R.layout.widget_4x1_background_buttons_photo_buttons;
                break;

            case 7:
                result = R.layout.widget_4x1_background_buttons_photo_buttons2;
                break;

            case 8:
                result = R.layout.widget_4x2_background_button_photo_button_message;
                break;

            case 9:
                result = R.layout.widget_4x2_background_photo_message_buttons;
                break;

            case 10:
                result = R.layout.widget_2x1_background_photo_button;
                break;

            case 11:
                result = R.layout.widget_2x1_background_name_message;
                break;

            case 12:
                result = R.layout.widget_2x1_background_name_photo_button;
                break;

            case 13:
                result = R.layout.widget_2x1_background_name_2buttons;
                break;

            case 14:
                result = R.layout.widget_1x1_background_name_photo;
                break;

            case 15:
                result = R.layout.widget_2x2_background_name_message_2buttons;
                break;

            case 16:
                result = R.layout.widget_2x2_photo_background_2buttons2;
                break;

            case 17:
                result = R.layout.widget_2x2_background_photo_message;
                break;

            case 18:
                result = R.layout.widget_2x2_background_photo_2buttons2;
                break;

            case 19:
                result = R.layout.widget_2x2_background_name_message;
                break;

            case 20:
                result = R.layout.widget_4x1_background_photo_name_message_2buttons;
                break;

            case 21:
                result = R.layout.widget_4x1_background_photo_message_2buttons;
                break;

            case 22:
                result = R.layout.widget_4x1_background_photo_message;
                break;

            case 23:
                result = R.layout.widget_4x1_background_buttons_photo_name_buttons;
                break;

            case 24:
                result = R.layout.widget_4x2_background_photo_buttons_message;
                break;

            case 25:
                result = R.layout.widget_4x2_background_buttons_photo_name_message;
                break;

            case 26:
                result = R.layout.widget_4x2_background_name_buttons_message;
                break;

            case 27:
                result = R.layout.widget_4x3_photo_buttons_name_message;
                break;

            case 28:
                result = R.layout.widget_4x3_photo;
                break;

            case 29:
                result = R.layout.widget_4x3_background_photo_message_buttons;
                break;

            // widget group - start
            case 30:
                // Group-style ids mix sizes. Ids 30 and 48 are 2x2 group item layouts, while 34,
                // 45–47 and 53–55 are 1x1 group items. Ids 49–51 are stack item layouts.
                result = R.layout.widget_2x2_for_group_background_photo_2buttons;
                break;

            case 31:
                // Id 31 returns 0, the same as an unknown id, so it yields no layout.
                result = 0;
                break;

            case 32:
                result = R.layout.widget_2x2_photo_background_2buttons;
                break;

            case 33:
                result = R.layout.widget_2x2_background_2buttons_photo_name;
                break;

            case 34:
                result = R.layout.widget_1x1_for_group_background_photo_name;
                break;

            case 35:
                result = R.layout.widget_2x1_photo_background_2buttons_name;
                break;

            // widget last sms - start
            case 36:
                // Ids 36–39 are the last-SMS rows, with and without a background and a button: 36
                // has both, 37 only the button, 38 only the background and 39 neither.
                result = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message_button;
                break;

            case 37:
                result = R.layout.widget_4x1_for_last_sms_photo_name_date_message_button;
                break;

            case 38:
                result = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message;
                break;

            case 39:
                result = R.layout.widget_4x1_for_last_sms_photo_name_date_message;
                break;

            // widget last call - start
            case 40:
                // Ids 40–43 are the last-call rows, in a different order from the SMS ones: 40 has
                // neither background nor button, 41 only the background, 42 only the button and 43
                // both.
                result = R.layout.widget_4x1_for_last_call_photo_name_date_type;
                break;

            case 41:
                result = R.layout.widget_4x1_for_last_call_background_photo_name_date_type;
                break;

            case 42:
                result = R.layout.widget_4x1_for_last_call_photo_name_date_type_button;
                break;

            case 43:
                result = R.layout.widget_4x1_for_last_call_background_photo_name_date_type_button;
                break;

            case 44:
                result = R.layout.widget_2x2_photo_name_bottom;
                break;

            case 45:
                result = R.layout.widget_1x1_for_group_small_photo_name;
                break;

            case 46:
                result = R.layout.widget_1x1_for_group_very_small_photo_name;
                break;

            case 47:
                result = R.layout.widget_1x1_for_group_middle_photo_name;
                break;

            case 48:
                result = R.layout.widget_2x2_for_group_background_photo_name;
                break;

            case 49:
                result = R.layout.widget_2x2_for_stack_background_photo_name;
                break;

            case 50:
                result = R.layout.widget_2x2_for_stack_background_photo_2buttons;
                break;

            case 51:
                result = R.layout.widget_1x1_for_stack_photo_name;
                break;

            case 52:
                result = R.layout.widget_1x1_photo_name_bottom;
                break;

            case 53:
                result = R.layout.widget_1x1_for_group_small_photo_under_name;
                break;

            case 54:
                result = R.layout.widget_1x1_for_group_mini_photo_under_name;
                break;

            case 55:
                result = R.layout.widget_1x1_for_group_little_photo_under_name;
                break;

            case 56:
                // Id 56 also returns 0, like 31.
                result = 0;
                break;

            case 57:
                // Id 57 is the highest matched style id; any larger id returns 0.
                result = R.layout.widget_2x2_photo_name;
                break;

        }

        // A zero result reaches the caller unchanged; this method substitutes no default layout.
        return result;
    }

    /**
     * Chooses the outer layout for a group of contacts: itemStyleId selects the arrangement, and
     * isEditor swaps in the editor variant for ids 0, 3, 4, 7, 8 and 9. For example, id 3 gives
     * widget_editor_group_large in the editor and widget_group_large elsewhere.
     */
    public static int getGroupWidgetStyleResId(Integer itemStyleId, boolean isEditor) {
        int result = 0;
        // A null id is treated like 0, the small group layout, instead of failing when the switch
        // unboxes it.
        if (itemStyleId != null) {
            switch (itemStyleId) {
                case 0:
                    if (isEditor) {
                        result = R.layout.widget_editor_group_small;
                    } else {
                        result = R.layout.widget_group_small;
                    }
                    break;
                // Ids 1, 2, 5, 6 and 10 ignore isEditor and return the same layout in both
                // contexts.
                case 1:
                    result = R.layout.widget_stack;
                    break;
                case 2:
                    // Id 2 reuses the 1x1 photo-with-name layout that getWidgetStyleResId returns
                    // for style 0.
                    result = R.layout.widget_1x1_photo_name;
                    break;
                case 3:
                    if (isEditor) {
                        result = R.layout.widget_editor_group_large;
                    } else {
                        result = R.layout.widget_group_large;
                    }
                    break;
                case 4:
                    if (isEditor) {
                        result = R.layout.widget_editor_group_tiny;
                    } else {
                        result = R.layout.widget_group_tiny;
                    }
                    break;
                case 5:
                    // Ids 5 and 6 both use the last-SMS list layout, the second with dividers.
                    result = R.layout.widget_last_sms_list;
                    break;
                case 6:
                    result = R.layout.widget_last_sms_list_with_divider;
                    break;
                case 7:
                    if (isEditor) {
                        result = R.layout.widget_editor_group_middle;
                    } else {
                        result = R.layout.widget_group_middle;
                    }
                    break;
                case 8:
                    if (isEditor) {
                        result = R.layout.widget_editor_group_miny;
                    } else {
                        result = R.layout.widget_group_miny;
                    }
                    break;
                case 9:
                    if (isEditor) {
                        result = R.layout.widget_editor_group_little;
                    } else {
                        result = R.layout.widget_group_little;
                    }
                    break;
                case 10:
                    result = R.layout.widget_1x1_folder_photo;
                    break;
            }
        } else {
            if (isEditor) {
                result = R.layout.widget_editor_group_small;
            } else {
                result = R.layout.widget_group_small;
            }
        }

        // 0 reaches the caller for any id with no case, such as 11 or -1; only null gets the
        // small-group fallback.
        return result;
    }

}
