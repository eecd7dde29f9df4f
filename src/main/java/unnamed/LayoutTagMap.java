/*
 * Builds one static map, at class initialization, that relates layout resource ids to tag strings
 * of the form layout/<resource name>_0. The static block hands CommonUtils.putPair two id and tag
 * pairs per call; there are sixty calls, so 120 pairs are passed. Apart from the empty
 * constructor, the map field is the class's only member, and it is public, raw and filled only in
 * the static block.
 */
package unnamed;

import com.zalranix.contactswidget.R;

import java.util.HashMap;

public abstract class LayoutTagMap {
    /**
     * Nothing in this class removes or replaces entries after the static block runs.
     */
    public static final HashMap layoutTags;

    public LayoutTagMap() {
        super();
    }

    static {
        // 120 is only an initial-capacity hint for a HashMap; the map grows as entries arrive, so
        // this number need not track the pair count exactly.
        layoutTags = new HashMap(120);
        // Each call passes the first id, the map, that id's tag, then the second id and its tag.
        // Each tag is the resource name of the id just before it, with layout/ in front and _0
        // after; keep both parts when adding an entry so it matches the rest.
        CommonUtils.putPair(R.layout.access_to_item_long_text, LayoutTagMap.layoutTags, "layout/access_to_item_long_text_0", R.layout.access_to_item_short_text, "layout/access_to_item_short_text_0");
        // Calls follow alphabetical order of resource name and pair neighbours two at a time.
        // Adding one layout in its sorted place therefore shifts the partner of every later call,
        // and the last call would be left with a single pair.
        CommonUtils.putPair(R.layout.activity_addresses, LayoutTagMap.layoutTags, "layout/activity_addresses_0", R.layout.activity_call_log, "layout/activity_call_log_0");
        CommonUtils.putPair(R.layout.activity_edit_address, LayoutTagMap.layoutTags, "layout/activity_edit_address_0", R.layout.activity_edit_call, "layout/activity_edit_call_0");
        CommonUtils.putPair(R.layout.activity_edit_email, LayoutTagMap.layoutTags, "layout/activity_edit_email_0", R.layout.activity_edit_facebook, "layout/activity_edit_facebook_0");
        CommonUtils.putPair(R.layout.activity_edit_google_meet, LayoutTagMap.layoutTags, "layout/activity_edit_google_meet_0", R.layout.activity_edit_instagram, "layout/activity_edit_instagram_0");
        CommonUtils.putPair(R.layout.activity_edit_line, LayoutTagMap.layoutTags, "layout/activity_edit_line_0", R.layout.activity_edit_odnoklassniki, "layout/activity_edit_odnoklassniki_0");
        // activity_edit_signal sits between activity_edit_line's partner and activity_edit_skype
        // purely by sorted order, like every other entry here.
        CommonUtils.putPair(R.layout.activity_edit_signal, LayoutTagMap.layoutTags, "layout/activity_edit_signal_0", R.layout.activity_edit_skype, "layout/activity_edit_skype_0");
        CommonUtils.putPair(R.layout.activity_edit_sms, LayoutTagMap.layoutTags, "layout/activity_edit_sms_0", R.layout.activity_edit_telegram, "layout/activity_edit_telegram_0");
        CommonUtils.putPair(R.layout.activity_edit_twitter, LayoutTagMap.layoutTags, "layout/activity_edit_twitter_0", R.layout.activity_edit_viber, "layout/activity_edit_viber_0");
        CommonUtils.putPair(R.layout.activity_edit_vkontakte, LayoutTagMap.layoutTags, "layout/activity_edit_vkontakte_0", R.layout.activity_edit_web_site, "layout/activity_edit_web_site_0");
        CommonUtils.putPair(R.layout.activity_edit_whatsapp, LayoutTagMap.layoutTags, "layout/activity_edit_whatsapp_0", R.layout.activity_emails, "layout/activity_emails_0");
        CommonUtils.putPair(R.layout.activity_flower, LayoutTagMap.layoutTags, "layout/activity_flower_0", R.layout.activity_main, "layout/activity_main_0");
        CommonUtils.putPair(R.layout.activity_not_synced, LayoutTagMap.layoutTags, "layout/activity_not_synced_0", R.layout.activity_open_folder, "layout/activity_open_folder_0");
        CommonUtils.putPair(R.layout.activity_phones, LayoutTagMap.layoutTags, "layout/activity_phones_0", R.layout.activity_profile, "layout/activity_profile_0");
        CommonUtils.putPair(R.layout.activity_select_social_friends, LayoutTagMap.layoutTags, "layout/activity_select_social_friends_0", R.layout.activity_select_system_contacts, "layout/activity_select_system_contacts_0");
        CommonUtils.putPair(R.layout.activity_settings, LayoutTagMap.layoutTags, "layout/activity_settings_0", R.layout.activity_sim_cards, "layout/activity_sim_cards_0");
        CommonUtils.putPair(R.layout.activity_upgrade, LayoutTagMap.layoutTags, "layout/activity_upgrade_0", R.layout.activity_user, "layout/activity_user_0");
        CommonUtils.putPair(R.layout.activity_users, LayoutTagMap.layoutTags, "layout/activity_users_0", R.layout.activity_web_sites, "layout/activity_web_sites_0");
        CommonUtils.putPair(R.layout.activity_widget_editor, LayoutTagMap.layoutTags, "layout/activity_widget_editor_0", R.layout.dialog_edit_flower_menu, "layout/dialog_edit_flower_menu_0");
        CommonUtils.putPair(R.layout.dialog_edit_widget_buttons, LayoutTagMap.layoutTags, "layout/dialog_edit_widget_buttons_0", R.layout.dialog_edit_widget_click_actions, "layout/dialog_edit_widget_click_actions_0");
        CommonUtils.putPair(R.layout.dialog_import_contacts, LayoutTagMap.layoutTags, "layout/dialog_import_contacts_0", R.layout.dialog_manage_templates, "layout/dialog_manage_templates_0");
        CommonUtils.putPair(R.layout.dialog_manage_widget_backup, LayoutTagMap.layoutTags, "layout/dialog_manage_widget_backup_0", R.layout.dialog_pin_widget, "layout/dialog_pin_widget_0");
        CommonUtils.putPair(R.layout.dialog_telegram_login, LayoutTagMap.layoutTags, "layout/dialog_telegram_login_0", R.layout.dialog_update_available, "layout/dialog_update_available_0");
        CommonUtils.putPair(R.layout.editor_angle_gallery_view, LayoutTagMap.layoutTags, "layout/editor_angle_gallery_view_0", R.layout.editor_background_gallery_view, "layout/editor_background_gallery_view_0");
        CommonUtils.putPair(R.layout.editor_background_image_gallery_view, LayoutTagMap.layoutTags, "layout/editor_background_image_gallery_view_0", R.layout.editor_click_action_gallery_view, "layout/editor_click_action_gallery_view_0");
        CommonUtils.putPair(R.layout.editor_color_gallery_my_color_view, LayoutTagMap.layoutTags, "layout/editor_color_gallery_my_color_view_0", R.layout.editor_color_gallery_view, "layout/editor_color_gallery_view_0");
        CommonUtils.putPair(R.layout.editor_columns_count_gallery_view, LayoutTagMap.layoutTags, "layout/editor_columns_count_gallery_view_0", R.layout.editor_count_items_gallery_view, "layout/editor_count_items_gallery_view_0");
        CommonUtils.putPair(R.layout.editor_folder_mask_gallery_view, LayoutTagMap.layoutTags, "layout/editor_folder_mask_gallery_view_0", R.layout.editor_font_gallery_view, "layout/editor_font_gallery_view_0");
        CommonUtils.putPair(R.layout.editor_group_widget_page_view, LayoutTagMap.layoutTags, "layout/editor_group_widget_page_view_0", R.layout.editor_mask_gallery_view, "layout/editor_mask_gallery_view_0");
        CommonUtils.putPair(R.layout.editor_menu_style_gallery_view, LayoutTagMap.layoutTags, "layout/editor_menu_style_gallery_view_0", R.layout.editor_message_type_gallery_view, "layout/editor_message_type_gallery_view_0");
        CommonUtils.putPair(R.layout.editor_name_format_gallery_view, LayoutTagMap.layoutTags, "layout/editor_name_format_gallery_view_0", R.layout.editor_no_photo_image_gallery_view, "layout/editor_no_photo_image_gallery_view_0");
        CommonUtils.putPair(R.layout.editor_position_gallery_view, LayoutTagMap.layoutTags, "layout/editor_position_gallery_view_0", R.layout.editor_preview_button_view, "layout/editor_preview_button_view_0");
        CommonUtils.putPair(R.layout.editor_settings_category_item_view, LayoutTagMap.layoutTags, "layout/editor_settings_category_item_view_0", R.layout.editor_settings_type_item_view, "layout/editor_settings_type_item_view_0");
        CommonUtils.putPair(R.layout.editor_settings_type_view, LayoutTagMap.layoutTags, "layout/editor_settings_type_view_0", R.layout.editor_settings_view, "layout/editor_settings_view_0");
        CommonUtils.putPair(R.layout.editor_single_widget_page_view, LayoutTagMap.layoutTags, "layout/editor_single_widget_page_view_0", R.layout.editor_sorting_gallery_view, "layout/editor_sorting_gallery_view_0");
        CommonUtils.putPair(R.layout.editor_visibility_gallery_view, LayoutTagMap.layoutTags, "layout/editor_visibility_gallery_view_0", R.layout.editor_widget_indicator_view, "layout/editor_widget_indicator_view_0");
        CommonUtils.putPair(R.layout.fragment_drawer, LayoutTagMap.layoutTags, "layout/fragment_drawer_0", R.layout.fragment_tutorial, "layout/fragment_tutorial_0");
        // A call's two layouts need not be related: fragment_widget_editor shares this call with
        // layout_profile_backup only because they are adjacent in sorted order.
        CommonUtils.putPair(R.layout.fragment_widget_editor, LayoutTagMap.layoutTags, "layout/fragment_widget_editor_0", R.layout.layout_profile_backup, "layout/layout_profile_backup_0");
        CommonUtils.putPair(R.layout.layout_profile_full_version, LayoutTagMap.layoutTags, "layout/layout_profile_full_version_0", R.layout.layout_profile_login, "layout/layout_profile_login_0");
        CommonUtils.putPair(R.layout.layout_profile_promo_code, LayoutTagMap.layoutTags, "layout/layout_profile_promo_code_0", R.layout.list_item_address, "layout/list_item_address_0");
        CommonUtils.putPair(R.layout.list_item_backup_folder_widget, LayoutTagMap.layoutTags, "layout/list_item_backup_folder_widget_0", R.layout.list_item_backup_group_widget, "layout/list_item_backup_group_widget_0");
        CommonUtils.putPair(R.layout.list_item_backup_single_widget, LayoutTagMap.layoutTags, "layout/list_item_backup_single_widget_0", R.layout.list_item_backup_widget, "layout/list_item_backup_widget_0");
        CommonUtils.putPair(R.layout.list_item_call_log, LayoutTagMap.layoutTags, "layout/list_item_call_log_0", R.layout.list_item_call_log_header, "layout/list_item_call_log_header_0");
        CommonUtils.putPair(R.layout.list_item_click_action, LayoutTagMap.layoutTags, "layout/list_item_click_action_0", R.layout.list_item_contact_type, "layout/list_item_contact_type_0");
        CommonUtils.putPair(R.layout.list_item_contact_type_row, LayoutTagMap.layoutTags, "layout/list_item_contact_type_row_0", R.layout.list_item_edit_button, "layout/list_item_edit_button_0");
        CommonUtils.putPair(R.layout.list_item_edit_button_spinner, LayoutTagMap.layoutTags, "layout/list_item_edit_button_spinner_0", R.layout.list_item_edit_flower_menu, "layout/list_item_edit_flower_menu_0");
        CommonUtils.putPair(R.layout.list_item_email, LayoutTagMap.layoutTags, "layout/list_item_email_0", R.layout.list_item_phone_number, "layout/list_item_phone_number_0");
        CommonUtils.putPair(R.layout.list_item_select_contact, LayoutTagMap.layoutTags, "layout/list_item_select_contact_0", R.layout.list_item_select_social_friend, "layout/list_item_select_social_friend_0");
        CommonUtils.putPair(R.layout.list_item_sim_card, LayoutTagMap.layoutTags, "layout/list_item_sim_card_0", R.layout.list_item_sim_card_settings, "layout/list_item_sim_card_settings_0");
        CommonUtils.putPair(R.layout.list_item_template_folder_widget, LayoutTagMap.layoutTags, "layout/list_item_template_folder_widget_0", R.layout.list_item_template_group_widget, "layout/list_item_template_group_widget_0");
        CommonUtils.putPair(R.layout.list_item_template_single_widget, LayoutTagMap.layoutTags, "layout/list_item_template_single_widget_0", R.layout.list_item_user, "layout/list_item_user_0");
        CommonUtils.putPair(R.layout.list_item_web_site, LayoutTagMap.layoutTags, "layout/list_item_web_site_0", R.layout.list_item_widget_type, "layout/list_item_widget_type_0");
        // toolbar and tutorial_page_1 share a call by adjacency alone; the tutorial pages continue
        // across the following calls in sorted order.
        CommonUtils.putPair(R.layout.toolbar, LayoutTagMap.layoutTags, "layout/toolbar_0", R.layout.tutorial_page_1, "layout/tutorial_page_1_0");
        CommonUtils.putPair(R.layout.tutorial_page_2, LayoutTagMap.layoutTags, "layout/tutorial_page_2_0", R.layout.tutorial_page_4, "layout/tutorial_page_4_0");
        CommonUtils.putPair(R.layout.tutorial_page_5, LayoutTagMap.layoutTags, "layout/tutorial_page_5_0", R.layout.tutorial_page_6, "layout/tutorial_page_6_0");
        CommonUtils.putPair(R.layout.tutorial_page_7, LayoutTagMap.layoutTags, "layout/tutorial_page_7_0", R.layout.tutorial_page_8, "layout/tutorial_page_8_0");
        CommonUtils.putPair(R.layout.tutorial_page_9, LayoutTagMap.layoutTags, "layout/tutorial_page_9_0", R.layout.view_arc_menu, "layout/view_arc_menu_0");
        // view_edit_contact_action_buttons here and view_edit_contact_title on the next line are
        // the two layouts that EditSignalBindingImpl declares as includes of its root.
        CommonUtils.putPair(R.layout.view_circle_item, LayoutTagMap.layoutTags, "layout/view_circle_item_0", R.layout.view_edit_contact_action_buttons, "layout/view_edit_contact_action_buttons_0");
        CommonUtils.putPair(R.layout.view_edit_contact_title, LayoutTagMap.layoutTags, "layout/view_edit_contact_title_0", R.layout.view_editor_open_folder, "layout/view_editor_open_folder_0");
        // Last call, so a new layout whose name sorts after view_shortcut_users would be paired
        // onto the end.
        CommonUtils.putPair(R.layout.view_no_permission, LayoutTagMap.layoutTags, "layout/view_no_permission_0", R.layout.view_shortcut_users, "layout/view_shortcut_users_0");
    }
}
