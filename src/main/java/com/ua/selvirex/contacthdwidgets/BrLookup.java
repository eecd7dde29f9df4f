/*
 * Builds, once at class load, a lookup from layout tag strings of the form "layout/<name>_0" to
 * layout resource ids. Each MessageFormatter.putPair call is handed the map together with two
 * layout ids and their matching keys, and the last layout is put directly. This keeps every
 * layout's key and id written side by side. The map is public and static and is filled only in the
 * static initializer; nothing else in the class adds or removes entries.
 */
package com.ua.selvirex.contacthdwidgets;

import com.zalranix.contactswidget.R;

import java.util.HashMap;

public abstract class BrLookup {
    /**
     * Declared as a raw HashMap, so readers get Object values back and must cast them to Integer
     * themselves.
     */
    public static final HashMap layouts;

    static {
        // 121 is the number of keys the block supplies: 60 putPair calls with two layouts each
        // plus the single put at the end, 60 × 2 + 1 = 121.
        HashMap<String, Integer> hashMap = new HashMap<>(121);
        // The field is assigned before the calls below run, so it refers to the same map they are
        // given; code that reads it after class initialization sees every entry.
        layouts = hashMap;
        // The argument order is first id, map, first key, second id, second key. Each key is
        // "layout/" plus its id's resource name plus "_0", and the pairs follow the alphabetical
        // order of layout names.
        MessageFormatter.putPair(R.layout.access_to_item_long_text, hashMap, "layout/access_to_item_long_text_0", R.layout.access_to_item_short_text, "layout/access_to_item_short_text_0");
        // The activity layouts run from here through activity_widget_editor. When a layout is
        // added or renamed, its key must follow the same name pattern to stay consistent with the
        // rest of the table.
        MessageFormatter.putPair(R.layout.activity_addresses, hashMap, "layout/activity_addresses_0", R.layout.activity_call_log, "layout/activity_call_log_0");
        MessageFormatter.putPair(R.layout.activity_edit_address, hashMap, "layout/activity_edit_address_0", R.layout.activity_edit_call, "layout/activity_edit_call_0");
        MessageFormatter.putPair(R.layout.activity_edit_email, hashMap, "layout/activity_edit_email_0", R.layout.activity_edit_facebook, "layout/activity_edit_facebook_0");
        MessageFormatter.putPair(R.layout.activity_edit_google_meet, hashMap, "layout/activity_edit_google_meet_0", R.layout.activity_edit_instagram, "layout/activity_edit_instagram_0");
        // activity_edit_odnoklassniki is the layout whose nine view slots
        // ActivityEditOdnoklassnikiBinding maps.
        MessageFormatter.putPair(R.layout.activity_edit_line, hashMap, "layout/activity_edit_line_0", R.layout.activity_edit_odnoklassniki, "layout/activity_edit_odnoklassniki_0");
        MessageFormatter.putPair(R.layout.activity_edit_signal, hashMap, "layout/activity_edit_signal_0", R.layout.activity_edit_skype, "layout/activity_edit_skype_0");
        MessageFormatter.putPair(R.layout.activity_edit_sms, hashMap, "layout/activity_edit_sms_0", R.layout.activity_edit_telegram, "layout/activity_edit_telegram_0");
        MessageFormatter.putPair(R.layout.activity_edit_twitter, hashMap, "layout/activity_edit_twitter_0", R.layout.activity_edit_viber, "layout/activity_edit_viber_0");
        MessageFormatter.putPair(R.layout.activity_edit_vkontakte, hashMap, "layout/activity_edit_vkontakte_0", R.layout.activity_edit_web_site, "layout/activity_edit_web_site_0");
        MessageFormatter.putPair(R.layout.activity_edit_whatsapp, hashMap, "layout/activity_edit_whatsapp_0", R.layout.activity_emails, "layout/activity_emails_0");
        MessageFormatter.putPair(R.layout.activity_flower, hashMap, "layout/activity_flower_0", R.layout.activity_main, "layout/activity_main_0");
        MessageFormatter.putPair(R.layout.activity_not_synced, hashMap, "layout/activity_not_synced_0", R.layout.activity_open_folder, "layout/activity_open_folder_0");
        MessageFormatter.putPair(R.layout.activity_phones, hashMap, "layout/activity_phones_0", R.layout.activity_profile, "layout/activity_profile_0");
        MessageFormatter.putPair(R.layout.activity_select_social_friends, hashMap, "layout/activity_select_social_friends_0", R.layout.activity_select_system_contacts, "layout/activity_select_system_contacts_0");
        MessageFormatter.putPair(R.layout.activity_settings, hashMap, "layout/activity_settings_0", R.layout.activity_sim_cards, "layout/activity_sim_cards_0");
        MessageFormatter.putPair(R.layout.activity_upgrade, hashMap, "layout/activity_upgrade_0", R.layout.activity_user, "layout/activity_user_0");
        MessageFormatter.putPair(R.layout.activity_users, hashMap, "layout/activity_users_0", R.layout.activity_web_sites, "layout/activity_web_sites_0");
        MessageFormatter.putPair(R.layout.activity_web_view, hashMap, "layout/activity_web_view_0", R.layout.activity_widget_editor, "layout/activity_widget_editor_0");
        // The dialog layouts start here and end with dialog_update_available. That layout shares
        // its call with the first editor gallery layout because entries are paired in list order,
        // not by group.
        MessageFormatter.putPair(R.layout.dialog_edit_flower_menu, hashMap, "layout/dialog_edit_flower_menu_0", R.layout.dialog_edit_widget_buttons, "layout/dialog_edit_widget_buttons_0");
        MessageFormatter.putPair(R.layout.dialog_edit_widget_click_actions, hashMap, "layout/dialog_edit_widget_click_actions_0", R.layout.dialog_import_contacts, "layout/dialog_import_contacts_0");
        MessageFormatter.putPair(R.layout.dialog_manage_templates, hashMap, "layout/dialog_manage_templates_0", R.layout.dialog_manage_widget_backup, "layout/dialog_manage_widget_backup_0");
        MessageFormatter.putPair(R.layout.dialog_pin_widget, hashMap, "layout/dialog_pin_widget_0", R.layout.dialog_telegram_login, "layout/dialog_telegram_login_0");
        // The editor layouts fill the calls from here up to editor_widget_indicator_view.
        MessageFormatter.putPair(R.layout.dialog_update_available, hashMap, "layout/dialog_update_available_0", R.layout.editor_angle_gallery_view, "layout/editor_angle_gallery_view_0");
        MessageFormatter.putPair(R.layout.editor_background_gallery_view, hashMap, "layout/editor_background_gallery_view_0", R.layout.editor_background_image_gallery_view, "layout/editor_background_image_gallery_view_0");
        MessageFormatter.putPair(R.layout.editor_click_action_gallery_view, hashMap, "layout/editor_click_action_gallery_view_0", R.layout.editor_color_gallery_my_color_view, "layout/editor_color_gallery_my_color_view_0");
        MessageFormatter.putPair(R.layout.editor_color_gallery_view, hashMap, "layout/editor_color_gallery_view_0", R.layout.editor_columns_count_gallery_view, "layout/editor_columns_count_gallery_view_0");
        MessageFormatter.putPair(R.layout.editor_count_items_gallery_view, hashMap, "layout/editor_count_items_gallery_view_0", R.layout.editor_folder_mask_gallery_view, "layout/editor_folder_mask_gallery_view_0");
        MessageFormatter.putPair(R.layout.editor_font_gallery_view, hashMap, "layout/editor_font_gallery_view_0", R.layout.editor_group_widget_page_view, "layout/editor_group_widget_page_view_0");
        MessageFormatter.putPair(R.layout.editor_mask_gallery_view, hashMap, "layout/editor_mask_gallery_view_0", R.layout.editor_menu_style_gallery_view, "layout/editor_menu_style_gallery_view_0");
        MessageFormatter.putPair(R.layout.editor_message_type_gallery_view, hashMap, "layout/editor_message_type_gallery_view_0", R.layout.editor_name_format_gallery_view, "layout/editor_name_format_gallery_view_0");
        MessageFormatter.putPair(R.layout.editor_no_photo_image_gallery_view, hashMap, "layout/editor_no_photo_image_gallery_view_0", R.layout.editor_position_gallery_view, "layout/editor_position_gallery_view_0");
        MessageFormatter.putPair(R.layout.editor_preview_button_view, hashMap, "layout/editor_preview_button_view_0", R.layout.editor_settings_category_item_view, "layout/editor_settings_category_item_view_0");
        MessageFormatter.putPair(R.layout.editor_settings_type_item_view, hashMap, "layout/editor_settings_type_item_view_0", R.layout.editor_settings_type_view, "layout/editor_settings_type_view_0");
        MessageFormatter.putPair(R.layout.editor_settings_view, hashMap, "layout/editor_settings_view_0", R.layout.editor_single_widget_page_view, "layout/editor_single_widget_page_view_0");
        MessageFormatter.putPair(R.layout.editor_sorting_gallery_view, hashMap, "layout/editor_sorting_gallery_view_0", R.layout.editor_visibility_gallery_view, "layout/editor_visibility_gallery_view_0");
        // fragment_drawer shares a call with the last editor view for the same reason. The
        // fragment, profile, list item, toolbar, tutorial and view layouts follow.
        MessageFormatter.putPair(R.layout.editor_widget_indicator_view, hashMap, "layout/editor_widget_indicator_view_0", R.layout.fragment_drawer, "layout/fragment_drawer_0");
        MessageFormatter.putPair(R.layout.fragment_tutorial, hashMap, "layout/fragment_tutorial_0", R.layout.fragment_widget_editor, "layout/fragment_widget_editor_0");
        // The four profile section layouts, backup, full version, login and promo code, take two
        // calls.
        MessageFormatter.putPair(R.layout.layout_profile_backup, hashMap, "layout/layout_profile_backup_0", R.layout.layout_profile_full_version, "layout/layout_profile_full_version_0");
        MessageFormatter.putPair(R.layout.layout_profile_login, hashMap, "layout/layout_profile_login_0", R.layout.layout_profile_promo_code, "layout/layout_profile_promo_code_0");
        // The list item layouts are the longest group and fill the calls up to
        // list_item_widget_type, whose call also carries toolbar.
        MessageFormatter.putPair(R.layout.list_item_address, hashMap, "layout/list_item_address_0", R.layout.list_item_backup_folder_widget, "layout/list_item_backup_folder_widget_0");
        MessageFormatter.putPair(R.layout.list_item_backup_group_widget, hashMap, "layout/list_item_backup_group_widget_0", R.layout.list_item_backup_single_widget, "layout/list_item_backup_single_widget_0");
        MessageFormatter.putPair(R.layout.list_item_backup_widget, hashMap, "layout/list_item_backup_widget_0", R.layout.list_item_call_log, "layout/list_item_call_log_0");
        MessageFormatter.putPair(R.layout.list_item_call_log_header, hashMap, "layout/list_item_call_log_header_0", R.layout.list_item_click_action, "layout/list_item_click_action_0");
        MessageFormatter.putPair(R.layout.list_item_contact_type, hashMap, "layout/list_item_contact_type_0", R.layout.list_item_contact_type_row, "layout/list_item_contact_type_row_0");
        MessageFormatter.putPair(R.layout.list_item_edit_button, hashMap, "layout/list_item_edit_button_0", R.layout.list_item_edit_button_spinner, "layout/list_item_edit_button_spinner_0");
        MessageFormatter.putPair(R.layout.list_item_edit_flower_menu, hashMap, "layout/list_item_edit_flower_menu_0", R.layout.list_item_email, "layout/list_item_email_0");
        MessageFormatter.putPair(R.layout.list_item_phone_number, hashMap, "layout/list_item_phone_number_0", R.layout.list_item_select_contact, "layout/list_item_select_contact_0");
        MessageFormatter.putPair(R.layout.list_item_select_social_friend, hashMap, "layout/list_item_select_social_friend_0", R.layout.list_item_sim_card, "layout/list_item_sim_card_0");
        MessageFormatter.putPair(R.layout.list_item_sim_card_settings, hashMap, "layout/list_item_sim_card_settings_0", R.layout.list_item_template_folder_widget, "layout/list_item_template_folder_widget_0");
        MessageFormatter.putPair(R.layout.list_item_template_group_widget, hashMap, "layout/list_item_template_group_widget_0", R.layout.list_item_template_single_widget, "layout/list_item_template_single_widget_0");
        MessageFormatter.putPair(R.layout.list_item_user, hashMap, "layout/list_item_user_0", R.layout.list_item_web_site, "layout/list_item_web_site_0");
        MessageFormatter.putPair(R.layout.list_item_widget_type, hashMap, "layout/list_item_widget_type_0", R.layout.toolbar, "layout/toolbar_0");
        // The tutorial page layouts, two per call in page order.
        MessageFormatter.putPair(R.layout.tutorial_page_1, hashMap, "layout/tutorial_page_1_0", R.layout.tutorial_page_2, "layout/tutorial_page_2_0");
        MessageFormatter.putPair(R.layout.tutorial_page_4, hashMap, "layout/tutorial_page_4_0", R.layout.tutorial_page_5, "layout/tutorial_page_5_0");
        MessageFormatter.putPair(R.layout.tutorial_page_6, hashMap, "layout/tutorial_page_6_0", R.layout.tutorial_page_7, "layout/tutorial_page_7_0");
        MessageFormatter.putPair(R.layout.tutorial_page_8, hashMap, "layout/tutorial_page_8_0", R.layout.tutorial_page_9, "layout/tutorial_page_9_0");
        MessageFormatter.putPair(R.layout.view_arc_menu, hashMap, "layout/view_arc_menu_0", R.layout.view_circle_item, "layout/view_circle_item_0");
        // These two are the layouts ActivityEditOdnoklassnikiBinding includes at its slots 6 and
        // 7.
        MessageFormatter.putPair(R.layout.view_edit_contact_action_buttons, hashMap, "layout/view_edit_contact_action_buttons_0", R.layout.view_edit_contact_title, "layout/view_edit_contact_title_0");
        MessageFormatter.putPair(R.layout.view_editor_open_folder, hashMap, "layout/view_editor_open_folder_0", R.layout.view_no_permission, "layout/view_no_permission_0");
        // With 121 layouts the count is odd, so view_shortcut_users cannot be paired and is put on
        // its own; Integer.valueOf boxes the int id into the map's value type.
        hashMap.put("layout/view_shortcut_users_0", Integer.valueOf(R.layout.view_shortcut_users));
    }
}
