/*
 * Translates a numeric widget kind into the string resource that labels it, using one stateless
 * static switch. Callers pass the stored id and get back an R.string id to resolve themselves; ids
 * outside 0–52 give 0. This numbering is separate from the layout ids in WidgetStyle: id 0 here
 * labels the 1x1 photo widget, while WidgetStyle id 0 picks the 1x1 photo-with-name layout.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;

public class WidgetName {

    /**
     * Returns the label for nameId by matching it against the cases below. The switch has no
     * default branch, so the initial value stands for any unmatched id. For example, nameId 13
     * yields widget_2x1_background_photo_button and nameId 60 yields 0.
     */
    public static int getWidgetNameResId(int nameId) {
        // 0 is the fallback, and Android never assigns 0 to a generated resource. Callers must
        // check for it before handing the result to getString, where it would not resolve.
        int result = 0;

        switch (nameId) {

            case 0:
                result = R.string.widget_1x1_photo;
                break;

            case 1:
                result = R.string.widget_1x1_photo_name;
                break;

            case 2:
                result = R.string.widget_4x1_background_photo_buttons;
                break;

            case 3:
                result = R.string.widget_4x3_background_photo_buttons_name_message;
                break;

            // Id 4 belongs with the group labels at 33, 34, 35, 51 and 52, which name the small,
            // large, middle, tiny, mini and little photo groups.
            case 4:
                result = R.string.widget_group_small_photo;
                break;

            case 5:
                result = R.string.widget_stack_photo_name;
                break;

            case 6:
                result = R.string.widget_stack_photo_name_buttons;
                break;

            case 7:
                result = R.string.widget_2x2_background_photo_2buttons;
                break;

            // Id 8 is the only entry drawing on a type_ string rather than a widget_ one.
            case 8:
                result = R.string.type_folder_photo;
                break;

            case 9:
                result = R.string.widget_4x1_background_buttons_photo_buttons;
                break;

            case 10:
                result = R.string.widget_4x1_background_buttons_photo_buttons2;
                break;

            case 11:
                result = R.string.widget_4x2_background_button_photo_button_message;
                break;

            case 12:
                result = R.string.widget_4x2_background_photo_message_buttons;
                break;

            case 13:
                result = R.string.widget_2x1_background_photo_button;
                break;

            case 14:
                result = R.string.widget_2x1_background_name_message;
                break;

            case 15:
                result = R.string.widget_2x1_background_name_photo_button;
                break;

            case 16:
                result = R.string.widget_2x1_background_name_2buttons;
                break;

            case 17:
                result = R.string.widget_1x1_background_name_photo;
                break;

            case 18:
                result = R.string.widget_2x2_background_name_message_2buttons;
                break;

            case 19:
                result = R.string.widget_2x2_photo_background_2buttons2;
                break;

            case 20:
                result = R.string.widget_2x2_background_photo_message;
                break;

            case 21:
                result = R.string.widget_2x2_background_photo_2buttons2;
                break;

            case 22:
                result = R.string.widget_2x2_background_name_message;
                break;

            case 23:
                result = R.string.widget_4x1_background_photo_name_message_2buttons;
                break;

            case 24:
                result = R.string.widget_4x1_background_photo_message_2buttons;
                break;

            case 25:
                result = R.string.widget_4x1_background_photo_message;
                break;

            case 26:
                result = R.string.widget_4x1_background_buttons_photo_name_buttons;
                break;

            case 27:
                result = R.string.widget_4x2_background_photo_buttons_message;
                break;

            case 28:
                result = R.string.widget_4x2_background_buttons_photo_name_message;
                break;

            case 29:
                result = R.string.widget_4x2_background_name_buttons_message;
                break;

            case 30:
                result = R.string.widget_4x3_photo_buttons_name_message;
                break;

            case 31:
                result = R.string.widget_4x3_photo;
                break;

            case 32:
                result = R.string.widget_4x3_photo_message_buttons;
                break;

            case 33:
                result = R.string.widget_group_large_photo;
                break;

            case 34:
                result = R.string.widget_group_middle_photo;
                break;

            case 35:
                result = R.string.widget_group_tiny_photo;
                break;

            case 36:
                result = R.string.widget_2x2_photo_background_2buttons;
                break;

            case 37:
                result = R.string.widget_2x2_background_2buttons_photo_name;
                break;
            case 38:
                result = R.string.widget_2x1_photo_background_2buttons_name;
                break;

            // Ids 39–42 label the last-SMS widgets and 43–46 the last-call widgets; within each
            // set the entries differ by whether the background and the trailing button are
            // included.
            case 39:
                result = R.string.widget_4x1_for_last_sms_background_name_date_message_button;
                break;

            case 40:
                result = R.string.widget_4x1_for_last_sms_name_date_message_button;
                break;

            case 41:
                result = R.string.widget_4x1_for_last_sms_background_name_date_message;
                break;

            case 42:
                result = R.string.widget_4x1_for_last_sms_name_date_message;
                break;

            case 43:
                result = R.string.widget_4x1_for_last_call_background_name_date_type;
                break;

            case 44:
                result = R.string.widget_4x1_for_last_call_name_date_type;
                break;

            case 45:
                result = R.string.widget_4x1_for_last_call_background_name_date_type_button;
                break;

            case 46:
                result = R.string.widget_4x1_for_last_call_name_date_type_button;
                break;

            // Id 47 shares its label with id 0, so the two cannot be told apart by name alone.
            case 47:
                result = R.string.widget_1x1_photo;
                break;

            // Ids 48, 49 and 50 return the same label as id 40, so a lookup keyed on the returned
            // string cannot tell these four apart.
            case 48:
                result = R.string.widget_4x1_for_last_sms_name_date_message_button;
                break;

            case 49:
                result = R.string.widget_4x1_for_last_sms_name_date_message_button;
                break;

            case 50:
                result = R.string.widget_4x1_for_last_sms_name_date_message_button;
                break;

            case 51:
                result = R.string.widget_group_mini_photo;
                break;

            case 52:
                result = R.string.widget_group_little_photo;
                break;
        }

        // The value is a raw R.string id, not text; turning it into text needs a Context's
        // resources.
        return result;
    }
}
