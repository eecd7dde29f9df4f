/*
 * Maps an inflated layout's root view to the binding class that belongs to that layout.
 * getDataBinder turns a layout resource id into a dense number through the static layoutIds table,
 * reads the view's plain tag, and uses the number to choose one of three blocks of 50. Numbers 1
 * to 50 go to the static createLayoutBinding switch, and 51 to 121 are handled by two switches
 * inside getDataBinder. In each case the tag must equal the layout's "layout/<name>_0" string
 * before a binding is built; on a mismatch an error is logged and null is returned.
 * getDataBinderForViews does the same for an array of views, using the first view's tag, while
 * getLayoutId turns a tag back into a layout id and collectDependencies lists two further mappers.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCallLogBinding;
import unnamed.WebSitesBinding;
import unnamed.ViewEditorOpenFolderBinding;
import unnamed.FullVersionBinding;
import unnamed.MapProviderFactory;
import unnamed.NotSyncedBinding;
import unnamed.ActivityWidgetEditorBinding;

// import unnamed.ListItemPhoneNumberBinding; // restored when ListItemPhoneNumberBinding lands
import unnamed.EditorColumnsCountGalleryViewBinding;
// FragmentDrawerBinding is ~.DrawerBinding, the name its callers use.
import unnamed.Log2;
// import unnamed.ActivityEditAddressBinding; // landed in this package
// import unnamed.ActivityOpenFolderBinding; // restored when ActivityOpenFolderBinding lands
import unnamed.PromoCodeBinding;
import unnamed.ContactItemBinding;
import unnamed.GalleryItemBinding;
import unnamed.EditCallContactBinding;
// import unnamed.ViewCircleItemBinding; // restored when ViewCircleItemBinding lands
// import unnamed.SocialFriendItemBinding; // restored when SocialFriendItemBinding lands
// import unnamed.EditorSettingsBinding; // restored when EditorSettingsViewBinding lands (the panel's name for it)
// import unnamed.ActivityEditEmailBinding; // landed in this package
// import unnamed.ActivityPhonesBinding; // restored when ActivityPhonesBinding lands
// import unnamed.ListItemSimCardBinding; // restored when ListItemSimCardBinding lands
import unnamed.EditorCountItemsGalleryViewBinding;
import unnamed.EditorMessageTypeGalleryViewBinding;
import unnamed.EditFacebookBinding;
import unnamed.ProfileBinding;
// import unnamed.DialogImportContactsBinding; // restored when DialogImportContactsBinding lands
// import unnamed.EditorSingleWidgetPageViewBinding; // restored when EditorSingleWidgetPageViewBinding lands
// import unnamed.ActivityEditGoogleMeetBinding; // restored when ActivityEditGoogleMeetBinding lands
import unnamed.SimCardSpinnerBinding;
import unnamed.Errors;
// import unnamed.ActivityEditInstagramBinding; // landed in this package
// import unnamed.DialogManageTemplatesBinding; // restored when DialogManageTemplatesBinding lands
import unnamed.NameFormatGalleryBinding;
// import unnamed.EditorSortingGalleryViewBinding; // restored when EditorSortingGalleryViewBinding lands
import unnamed.ToolbarBinding;
// import unnamed.ActivityEditLineBinding; // restored when ActivityEditLineBinding lands
import unnamed.DataBinderMapper;
import unnamed.DialogManageWidgetBackupBinding;
// import unnamed.ListItemTemplateFolderWidgetBinding; // restored when ListItemTemplateFolderWidgetBinding lands
import unnamed.FolderMaskItemBinding;
// import unnamed.ActivityEditOdnoklassnikiBinding; // landed in this package
import unnamed.ItemLabelBinding;
import unnamed.EditSignalBindingImpl;
import unnamed.LayoutTagMap;
import unnamed.DialogPinWidgetBinding;
// import unnamed.ListItemBackupFolderWidgetBinding; // restored when ListItemBackupFolderWidgetBinding lands
// import unnamed.ListItemTemplateGroupWidgetBinding; // restored when ListItemTemplateGroupWidgetBinding lands
import unnamed.EditorNoPhotoImageGalleryViewBinding;
// import unnamed.ActivityEditSkypeBinding; // restored when ActivityEditSkypeBinding lands
// import unnamed.RestoreButtonBinding; // restored when RestoreButtonBinding lands
import unnamed.GalleryItemBinding2;
import unnamed.GalleryItemWithTextBinding;
// import unnamed.ActivityEditSmsBinding; // restored when ActivityEditSmsBinding lands
// import unnamed.ListItemBackupSingleWidgetBinding; // restored when ListItemBackupSingleWidgetBinding lands
// import unnamed.ListItemTemplateSingleWidgetBinding; // restored when ListItemTemplateSingleWidgetBinding lands
import unnamed.TutorialBinding; // FragmentTutorialBinding: the name its callers use
// import unnamed.ActivityEditTelegramBinding; // restored when ActivityEditTelegramBinding lands
import unnamed.PhoneLoginBinding;
// import unnamed.ViewShortcutUsersBinding; // restored when ViewShortcutUsersBinding lands
import unnamed.EditorPositionGalleryViewBinding;
// import unnamed.ActivityEditTwitterBinding; // restored when ActivityEditTwitterBinding lands
// import unnamed.DialogUpdateAvailableBinding; // restored when DialogUpdateAvailableBinding lands

import unnamed.EditorBackgroundGalleryViewBinding;
// import unnamed.ListItemUserBinding; // restored when ListItemUserBinding lands
// import unnamed.EditorGroupWidgetPageViewBinding; // restored when EditorGroupWidgetPageViewBinding lands
import unnamed.WidgetItemBinding;
import unnamed.FragmentWidgetEditorBinding;
import unnamed.TutorialPage1Binding;
// import unnamed.ActivityEditViberBinding; // restored when ActivityEditViberBinding lands
import unnamed.ListItemWebSiteBinding;
import unnamed.UrlButtonBinding;
// import unnamed.ActivityEditVkontakteBinding; // restored when ActivityEditVkontakteBinding lands
// import unnamed.ListItemCallLogBinding; // restored when ListItemCallLogBinding lands
import unnamed.ListItemWidgetTypeBinding;
// import unnamed.EditorSettingsCategoryItemViewBinding; // restored when EditorSettingsCategoryItemViewBinding lands
import unnamed.TutorialPage4Binding;
// import unnamed.EditWebSiteBinding; // restored when EditWebSiteBinding lands
import unnamed.PermissionLayoutBinding;
// import unnamed.LineItemBinding; // restored when LineItemBinding lands
import unnamed.EditorBackgroundImageGalleryViewBinding;
import unnamed.EditorVisibilityGalleryViewBinding;
import unnamed.TutorialPage5Binding;
// import unnamed.EditWhatsAppBinding; // restored when EditWhatsAppBinding lands
import unnamed.ViewStateItemBinding;
import unnamed.GalleryItemBinding3;
import unnamed.TutorialPage6Binding;
import unnamed.ActivitySelectSocialFriendsBinding;
import unnamed.TutorialPage7Binding;
import unnamed.SelectSystemContactsBinding;
import unnamed.DataBindingBase;
import unnamed.ListItemContactTypeBinding;
// import unnamed.EditorSettingsTypeViewBinding; // restored when EditorSettingsTypeViewBinding lands
// import unnamed.EditorWidgetIndicatorViewBinding; // restored when EditorWidgetIndicatorViewBinding lands
// import unnamed.AccessToItemLongTextBinding; // restored when AccessToItemLongTextBinding lands
import unnamed.TutorialPage8Binding;
import unnamed.ToolbarLayoutBinding;
// import unnamed.DialogEditFlowerMenuBinding; // restored when DialogEditFlowerMenuBinding lands
// import unnamed.ContactRowBinding; // restored when ContactRowBinding lands
import unnamed.GalleryItemBinding4;
import unnamed.AccessToItemShortTextBinding;
import unnamed.TutorialPage9Binding;
// import unnamed.ActivityFlowerBinding; // restored when ActivityFlowerBinding lands
import unnamed.SimCardsActivityBinding;
// import unnamed.DialogEditWidgetButtonsBinding; // restored when DialogEditWidgetButtonsBinding lands
// import unnamed.ListItemEditButtonBinding; // restored when ListItemEditButtonBinding lands
import unnamed.DirtyFlagBinding;
import unnamed.UpgradeBinding;
// import unnamed.DialogEditWidgetClickActionsBinding; // restored when DialogEditWidgetClickActionsBinding lands
import unnamed.ViewEditContactActionButtonsBinding;
// import unnamed.ListItemEditButtonSpinnerBinding; // restored when ListItemEditButtonSpinnerBinding lands
import unnamed.UserActivityBinding;
import unnamed.ViewEditContactTitleBinding;
// import unnamed.ListItemEditFlowerMenuBinding; // restored when ListItemEditFlowerMenuBinding lands
import unnamed.EditorSettingsGalleryItemBinding;
import unnamed.AddressesBinding;
// import unnamed.ActivityUsersBinding; // restored when ActivityUsersBinding lands
// import unnamed.FlowerMenuBinding; // restored when FlowerMenuBinding lands
import unnamed.BackupScreenBinding;
import unnamed.ContactItemBinding3;
import unnamed.EditorColorGalleryViewBinding;
import unnamed.EditorMaskGalleryViewBinding;

/**
 * Holds no instance state. Every method reads only the static layoutIds table, the view's tag and
 * the static LayoutTagMap table, so a single instance can answer any number of lookups in any
 * order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers the switches below dispatch on. A
   * key that was never put reads back as 0, which is why the lookups treat only values above 0 as
   * known. 120 is only the starting capacity; SparseIntArray grows as needed, so the 121st entry
   * still fits.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(120);

  static {
    // Numbers run from 1 to 121 with no gaps or repeats and, up to 120, mostly follow alphabetical
    // layout order. Each number must match the case that builds that layout's binding and must
    // fall in the right block of 50, because getDataBinder derives the block from the number
    // alone. If two layouts shared a number, the second would land in the first layout's case,
    // fail its tag check and get null.
    layoutIds.put(com.zalranix.contactswidget.R.layout.access_to_item_long_text, 1);
    layoutIds.put(com.zalranix.contactswidget.R.layout.access_to_item_short_text, 2);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_addresses, 3);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_call_log, 4);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_address, 5);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_call, 6);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_email, 7);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_facebook, 8);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_google_meet, 9);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_instagram, 10);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_line, 11);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_odnoklassniki, 12);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_signal, 13);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_skype, 14);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_sms, 15);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_telegram, 16);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_twitter, 17);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_viber, 18);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_vkontakte, 19);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_web_site, 20);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_edit_whatsapp, 21);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_emails, 22);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_flower, 23);
    // activity_main's number 24 falls in block 0, so its binding is built in createLayoutBinding,
    // where it is put together step by step instead of through a one-argument constructor.
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_main, 24);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_not_synced, 25);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_open_folder, 26);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_phones, 27);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_profile, 28);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_select_social_friends, 29);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_select_system_contacts, 30);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_settings, 31);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_sim_cards, 32);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_upgrade, 33);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_user, 34);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_users, 35);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_web_sites, 36);
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_widget_editor, 37);
    layoutIds.put(com.zalranix.contactswidget.R.layout.dialog_edit_flower_menu, 38);
    layoutIds.put(com.zalranix.contactswidget.R.layout.dialog_edit_widget_buttons, 39);
    layoutIds.put(com.zalranix.contactswidget.R.layout.dialog_edit_widget_click_actions, 40);
    layoutIds.put(com.zalranix.contactswidget.R.layout.dialog_import_contacts, 41);
    layoutIds.put(com.zalranix.contactswidget.R.layout.dialog_manage_templates, 42);
    layoutIds.put(com.zalranix.contactswidget.R.layout.dialog_manage_widget_backup, 43);
    layoutIds.put(com.zalranix.contactswidget.R.layout.dialog_pin_widget, 44);
    layoutIds.put(com.zalranix.contactswidget.R.layout.dialog_telegram_login, 45);
    layoutIds.put(com.zalranix.contactswidget.R.layout.dialog_update_available, 46);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_angle_gallery_view, 47);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_background_gallery_view, 48);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_background_image_gallery_view, 49);
    // 50 is the last number handled by createLayoutBinding: (50 - 1) / 50 is 0, while the next
    // entry gives (51 - 1) / 50 = 1.
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_click_action_gallery_view, 50);
    // First entry of the second block. Numbers 51 to 100 are matched by the first inline switch in
    // getDataBinder, not by createLayoutBinding.
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_color_gallery_my_color_view, 51);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_color_gallery_view, 52);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_columns_count_gallery_view, 53);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_count_items_gallery_view, 54);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_folder_mask_gallery_view, 55);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_font_gallery_view, 56);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_group_widget_page_view, 57);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_mask_gallery_view, 58);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_menu_style_gallery_view, 59);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_message_type_gallery_view, 60);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_name_format_gallery_view, 61);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_no_photo_image_gallery_view, 62);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_position_gallery_view, 63);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_preview_button_view, 64);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_settings_category_item_view, 65);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_settings_type_item_view, 66);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_settings_type_view, 67);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_settings_view, 68);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_single_widget_page_view, 69);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_sorting_gallery_view, 70);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_visibility_gallery_view, 71);
    layoutIds.put(com.zalranix.contactswidget.R.layout.editor_widget_indicator_view, 72);
    layoutIds.put(com.zalranix.contactswidget.R.layout.fragment_drawer, 73);
    layoutIds.put(com.zalranix.contactswidget.R.layout.fragment_tutorial, 74);
    layoutIds.put(com.zalranix.contactswidget.R.layout.fragment_widget_editor, 75);
    layoutIds.put(com.zalranix.contactswidget.R.layout.layout_profile_backup, 76);
    layoutIds.put(com.zalranix.contactswidget.R.layout.layout_profile_full_version, 77);
    layoutIds.put(com.zalranix.contactswidget.R.layout.layout_profile_login, 78);
    layoutIds.put(com.zalranix.contactswidget.R.layout.layout_profile_promo_code, 79);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_address, 80);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_backup_folder_widget, 81);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_backup_group_widget, 82);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_backup_single_widget, 83);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_backup_widget, 84);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_call_log, 85);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_call_log_header, 86);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_click_action, 87);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_contact_type, 88);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_contact_type_row, 89);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_edit_button, 90);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_edit_button_spinner, 91);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_edit_flower_menu, 92);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_email, 93);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_phone_number, 94);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_select_contact, 95);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_select_social_friend, 96);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_sim_card, 97);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_sim_card_settings, 98);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_template_folder_widget, 99);
    // 100 closes the second block, since (100 - 1) / 50 is 1 while (101 - 1) / 50 is 2.
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_template_group_widget, 100);
    // From 101 onward, numbers go to the second inline switch in getDataBinder.
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_template_single_widget, 101);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_user, 102);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_web_site, 103);
    layoutIds.put(com.zalranix.contactswidget.R.layout.list_item_widget_type, 104);
    layoutIds.put(com.zalranix.contactswidget.R.layout.toolbar, 105);
    layoutIds.put(com.zalranix.contactswidget.R.layout.tutorial_page_1, 106);
    layoutIds.put(com.zalranix.contactswidget.R.layout.tutorial_page_2, 107);
    // There is no tutorial_page_3 entry, so page 4 follows page 2 directly: 107 for page 2, 108
    // for page 4.
    layoutIds.put(com.zalranix.contactswidget.R.layout.tutorial_page_4, 108);
    layoutIds.put(com.zalranix.contactswidget.R.layout.tutorial_page_5, 109);
    layoutIds.put(com.zalranix.contactswidget.R.layout.tutorial_page_6, 110);
    layoutIds.put(com.zalranix.contactswidget.R.layout.tutorial_page_7, 111);
    layoutIds.put(com.zalranix.contactswidget.R.layout.tutorial_page_8, 112);
    layoutIds.put(com.zalranix.contactswidget.R.layout.tutorial_page_9, 113);
    // Besides its case in getDataBinder, number 114 is the only number that getDataBinderForViews
    // checks.
    layoutIds.put(com.zalranix.contactswidget.R.layout.view_arc_menu, 114);
    layoutIds.put(com.zalranix.contactswidget.R.layout.view_circle_item, 115);
    layoutIds.put(com.zalranix.contactswidget.R.layout.view_edit_contact_action_buttons, 116);
    layoutIds.put(com.zalranix.contactswidget.R.layout.view_edit_contact_title, 117);
    layoutIds.put(com.zalranix.contactswidget.R.layout.view_editor_open_folder, 118);
    layoutIds.put(com.zalranix.contactswidget.R.layout.view_no_permission, 119);
    layoutIds.put(com.zalranix.contactswidget.R.layout.view_shortcut_users, 120);
    // activity_web_view comes after the alphabetical run but is still placed by its number: (121 -
    // 1) / 50 = 2, so its case sits in the switch for index 2. A layout added here next would take
    // 122 and would need its own case in that same switch.
    layoutIds.put(com.zalranix.contactswidget.R.layout.activity_web_view, 121);
  }

  /**
   * Builds bindings for numbers 1 to 50. getDataBinder calls it only when the block is 0 and the
   * tag is known to be non-null. String.equals returns false for null or for any non-String
   * argument, so such a tag takes the error path. The method is public and static, so it can also
   * be called directly with any number. Numbers without a case reach the default branch and return
   * null without logging.
   */
  public static DataBindingBase createLayoutBinding(int layoutId, View view, Object tag) {
    // The switch value is the dense number from layoutIds, not the resource id, so a caller must
    // translate first. For example, R.layout.activity_addresses must arrive here as 3.
    switch (layoutId) {
      case 1: {
        if ("layout/access_to_item_long_text_0".equals(tag)) {
          // restored when AccessToItemLongTextBinding lands
          // return new AccessToItemLongTextBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for access_to_item_long_text is invalid. Received: "));
        return null;
      }
      case 2: {
        if ("layout/access_to_item_short_text_0".equals(tag)) {
          // Only an exact match of the full tag string builds the binding, and the binding is
          // built from the root view alone.
          return new AccessToItemShortTextBinding(view);
        }
        // The log text is built by MapProviderFactory.concat from the received tag and this
        // layout's message, so a tag that belongs to another layout shows up in the log. The
        // method then returns null instead of a binding of the wrong type.
        Log2.error(MapProviderFactory.concat(tag, "The tag for access_to_item_short_text is invalid. Received: "));
        // Returning null instead of throwing leaves it to the caller to handle a layout whose tag
        // did not match.
        return null;
      }
      case 3: {
        if ("layout/activity_addresses_0".equals(tag)) {
          return new AddressesBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_addresses is invalid. Received: "));
        return null;
      }
      case 4: {
        if ("layout/activity_call_log_0".equals(tag)) {
          return new ActivityCallLogBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_call_log is invalid. Received: "));
        return null;
      }
      case 5: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_address is invalid. Received: "));
        return null;
      }
      case 6: {
        if ("layout/activity_edit_call_0".equals(tag)) {
          // activity_edit_call is bound with EditCallContactBinding. This case is the only place
          // that ties the layout to the class, so neither name can be inferred from the other.
          return new EditCallContactBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_call is invalid. Received: "));
        return null;
      }
      case 7: {
        if ("layout/activity_edit_email_0".equals(tag)) {
          return new ActivityEditEmailBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_email is invalid. Received: "));
        return null;
      }
      case 8: {
        if ("layout/activity_edit_facebook_0".equals(tag)) {
          return new EditFacebookBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_facebook is invalid. Received: "));
        return null;
      }
      case 9: {
        if ("layout/activity_edit_google_meet_0".equals(tag)) {
          // Written with its full package name, this binding comes from this package, not from the
          // unnamed package most bindings here are imported from.
          return new com.ua.selvirex.contacthdwidgets.ContactEditGoogleMeetBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_google_meet is invalid. Received: "));
        return null;
      }
      case 10: {
        if ("layout/activity_edit_instagram_0".equals(tag)) {
          return new ActivityEditInstagramBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_instagram is invalid. Received: "));
        return null;
      }
      case 11: {
        if ("layout/activity_edit_line_0".equals(tag)) {
          return new com.ua.selvirex.contacthdwidgets.ContactEditLineBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_line is invalid. Received: "));
        return null;
      }
      case 12: {
        if ("layout/activity_edit_odnoklassniki_0".equals(tag)) {
          return new ActivityEditOdnoklassnikiBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_odnoklassniki is invalid. Received: "));
        return null;
      }
      case 13: {
        if ("layout/activity_edit_signal_0".equals(tag)) {
          return new EditSignalBindingImpl(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_signal is invalid. Received: "));
        return null;
      }
      case 14: {
        if ("layout/activity_edit_skype_0".equals(tag)) {
          // From here through case 21, the bindings are named with the unnamed package prefix in
          // the expression instead of through an import.
          return new unnamed.EditSkypeBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_skype is invalid. Received: "));
        return null;
      }
      case 15: {
        if ("layout/activity_edit_sms_0".equals(tag)) {
          return new unnamed.EditSmsBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_sms is invalid. Received: "));
        return null;
      }
      case 16: {
        if ("layout/activity_edit_telegram_0".equals(tag)) {
          return new unnamed.EditTelegramBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_telegram is invalid. Received: "));
        return null;
      }
      case 17: {
        if ("layout/activity_edit_twitter_0".equals(tag)) {
          return new unnamed.EditTwitterBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_twitter is invalid. Received: "));
        return null;
      }
      case 18: {
        if ("layout/activity_edit_viber_0".equals(tag)) {
          return new unnamed.EditViberBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_viber is invalid. Received: "));
        return null;
      }
      case 19: {
        if ("layout/activity_edit_vkontakte_0".equals(tag)) {
          return new unnamed.EditVkontakteBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_vkontakte is invalid. Received: "));
        return null;
      }
      case 20: {
        if ("layout/activity_edit_web_site_0".equals(tag)) {
          return new unnamed.EditWebSiteBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_web_site is invalid. Received: "));
        return null;
      }
      case 21: {
        if ("layout/activity_edit_whatsapp_0".equals(tag)) {
          return new unnamed.EditWhatsAppBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_edit_whatsapp is invalid. Received: "));
        return null;
      }
      case 22: {
        if ("layout/activity_emails_0".equals(tag)) {
          // This package's ContactItemBinding2 is a different class from the imported
          // ContactItemBinding used for list_item_select_contact (case 95) and from
          // ContactItemBinding3 used for list_item_email (case 93).
          return new com.ua.selvirex.contacthdwidgets.ContactItemBinding2(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_emails is invalid. Received: "));
        return null;
      }
      case 23: {
        if ("layout/activity_flower_0".equals(tag)) {
          // restored when ActivityFlowerBinding lands
          // return new ActivityFlowerBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_flower is invalid. Received: "));
        return null;
      }
      case 24: {
        if ("layout/activity_main_0".equals(tag)) {
          // mapBindings is asked for one slot, and slot 0 is cast to FragmentContainerView; the
          // cast throws ClassCastException if that slot holds any other view type. The result is
          // kept in a plain View variable because only setTag is called on it later.
          View container = (FragmentContainerView) DataBindingBase.mapBindings(view, 1, null, null)[0];
          // The binding is built from 0, the root view and null, not through the one-argument
          // constructor most cases use.
          DirtyFlagBinding binding = new DirtyFlagBinding(0, view, null);
          // -1L sets every bit of the dirty flags while the binding is being attached to its
          // views. This value is replaced below before any rebind is requested.
          binding.dirtyFlags = -1L;
          // The mapped container's plain tag is cleared. The binding is kept under a keyed tag
          // instead, which Android's View stores separately from the plain tag.
          container.setTag(null);
          // The binding is stored under R.id.dataBinding on the root view before the rebind is
          // requested, so the root already carries its binding when that request is made.
          view.setTag(R.id.dataBinding, binding);
          // The flags are written while holding the binding's own monitor, so this write is
          // ordered with any other code that also locks the binding to read or change them.
          synchronized (binding) {
            // 4L leaves a single bit set in place of the all-ones value written above.
            // tutorial_page_7 and tutorial_page_9 use 2L at this step, and view_editor_open_folder
            // uses 1L.
            binding.dirtyFlags = 4L;
          }
          // The rebind is requested only after the flag value is final and the keyed tag is in
          // place.
          binding.requestRebind();
          return binding;
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_main is invalid. Received: "));
        return null;
      }
      case 25: {
        if ("layout/activity_not_synced_0".equals(tag)) {
          return new NotSyncedBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_not_synced is invalid. Received: "));
        return null;
      }
      case 26: {
        if ("layout/activity_open_folder_0".equals(tag)) {
          // restored when ActivityOpenFolderBinding lands
          // return new ActivityOpenFolderBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_open_folder is invalid. Received: "));
        return null;
      }
      case 27: {
        if ("layout/activity_phones_0".equals(tag)) {
          return new unnamed.PhonesBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_phones is invalid. Received: "));
        return null;
      }
      case 28: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_profile is invalid. Received: "));
        return null;
      }
      case 29: {
        if ("layout/activity_select_social_friends_0".equals(tag)) {
          return new ActivitySelectSocialFriendsBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_select_social_friends is invalid. Received: "));
        return null;
      }
      case 30: {
        if ("layout/activity_select_system_contacts_0".equals(tag)) {
          return new SelectSystemContactsBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_select_system_contacts is invalid. Received: "));
        return null;
      }
      case 31: {
        if ("layout/activity_settings_0".equals(tag)) {
          // activity_settings is bound with ToolbarLayoutBinding, a different class from the
          // ToolbarBinding that case 105 builds for the toolbar layout.
          return new ToolbarLayoutBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_settings is invalid. Received: "));
        return null;
      }
      case 32: {
        if ("layout/activity_sim_cards_0".equals(tag)) {
          return new SimCardsActivityBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_sim_cards is invalid. Received: "));
        return null;
      }
      case 33: {
        if ("layout/activity_upgrade_0".equals(tag)) {
          return new UpgradeBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_upgrade is invalid. Received: "));
        return null;
      }
      case 34: {
        if ("layout/activity_user_0".equals(tag)) {
          return new UserActivityBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_user is invalid. Received: "));
        return null;
      }
      case 35: {
        if ("layout/activity_users_0".equals(tag)) {
          // restored when UsersActivityBinding lands
          // return new unnamed.UsersActivityBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_users is invalid. Received: "));
        return null;
      }
      case 36: {
        if ("layout/activity_web_sites_0".equals(tag)) {
          return new WebSitesBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_web_sites is invalid. Received: "));
        return null;
      }
      case 37: {
        if ("layout/activity_widget_editor_0".equals(tag)) {
          return new ActivityWidgetEditorBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for activity_widget_editor is invalid. Received: "));
        return null;
      }
      case 38: {
        if ("layout/dialog_edit_flower_menu_0".equals(tag)) {
          // restored when DialogEditFlowerMenuBinding lands
          // return new DialogEditFlowerMenuBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for dialog_edit_flower_menu is invalid. Received: "));
        return null;
      }
      case 39: {
        if ("layout/dialog_edit_widget_buttons_0".equals(tag)) {
          // restored when DialogEditWidgetButtonsBinding lands
          // return new DialogEditWidgetButtonsBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for dialog_edit_widget_buttons is invalid. Received: "));
        return null;
      }
      case 40: {
        if ("layout/dialog_edit_widget_click_actions_0".equals(tag)) {
          // restored when DialogEditWidgetClickActionsBinding lands
          // return new DialogEditWidgetClickActionsBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for dialog_edit_widget_click_actions is invalid. Received: "));
        return null;
      }
      case 41: {
        if ("layout/dialog_import_contacts_0".equals(tag)) {
          // restored when DialogImportContactsBinding lands
          // return new DialogImportContactsBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for dialog_import_contacts is invalid. Received: "));
        return null;
      }
      case 42: {
        if ("layout/dialog_manage_templates_0".equals(tag)) {
          // restored when DialogManageTemplatesBinding lands
          // return new DialogManageTemplatesBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for dialog_manage_templates is invalid. Received: "));
        return null;
      }
      case 43: {
        if ("layout/dialog_manage_widget_backup_0".equals(tag)) {
          return new DialogManageWidgetBackupBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for dialog_manage_widget_backup is invalid. Received: "));
        return null;
      }
      case 44: {
        if ("layout/dialog_pin_widget_0".equals(tag)) {
          return new DialogPinWidgetBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for dialog_pin_widget is invalid. Received: "));
        return null;
      }
      case 45: {
        if ("layout/dialog_telegram_login_0".equals(tag)) {
          // dialog_telegram_login is bound with PhoneLoginBinding; as with the other cases, only
          // this switch links the two names.
          return new PhoneLoginBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for dialog_telegram_login is invalid. Received: "));
        return null;
      }
      case 46: {
        if ("layout/dialog_update_available_0".equals(tag)) {
          // restored when DialogUpdateAvailableBinding lands
          // return new DialogUpdateAvailableBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for dialog_update_available is invalid. Received: "));
        return null;
      }
      case 47: {
        if ("layout/editor_angle_gallery_view_0".equals(tag)) {
          // Four gallery layouts share the GalleryItemBinding names: editor_angle uses
          // GalleryItemBinding2 here, editor_click_action uses GalleryItemBinding4 in case 50,
          // editor_menu_style uses GalleryItemBinding in case 59, and editor_settings_type_item
          // uses GalleryItemBinding3 in case 66. Swapping two of them would build the wrong class
          // for the view.
          return new GalleryItemBinding2(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for editor_angle_gallery_view is invalid. Received: "));
        return null;
      }
      case 48: {
        if ("layout/editor_background_gallery_view_0".equals(tag)) {
          return new EditorBackgroundGalleryViewBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for editor_background_gallery_view is invalid. Received: "));
        return null;
      }
      case 49: {
        if ("layout/editor_background_image_gallery_view_0".equals(tag)) {
          return new EditorBackgroundImageGalleryViewBinding(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for editor_background_image_gallery_view is invalid. Received: "));
        return null;
      }
      case 50: {
        if ("layout/editor_click_action_gallery_view_0".equals(tag)) {
          return new GalleryItemBinding4(view);
        }
        Log2.error(MapProviderFactory.concat(tag, "The tag for editor_click_action_gallery_view is invalid. Received: "));
        return null;
      }
      // Not reached from getDataBinder, which passes only 1 to 50, each of which has a case. A
      // direct caller with any other number gets null and nothing is logged.
      default:
        return null;
    }
  }

  /**
   * Builds a new two-element list on every call: first the androidx base adapters mapper, then the
   * mapper from the com.zalranix.profile package. The list is raw and mutable. No lookup in this
   * class reads it; it is only handed out through this override.
   */
  @Override
  public final List collectDependencies() {
    // The capacity of 2 matches the two mappers added below, so the list does not grow while it is
    // filled.
    ArrayList result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalranix.profile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one root view in three steps: translate the resource id through
   * layoutIds, require a non-null plain tag on the view, then dispatch by block. For example,
   * R.layout.toolbar reads 105, (105 - 1) / 50 gives 2, and case 105 builds a ToolbarBinding if
   * the tag is "layout/toolbar_0". An id that was never put in layoutIds reads 0 and goes straight
   * to the final null without logging.
   */
  @Override
  public final DataBindingBase getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. The test below relies on that, since no
    // layout is given the number 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the plain tag is read. The R.id.dataBinding keyed tag that some cases below set on
      // the view is stored separately and does not change this value.
      final Object tag = view.getTag();
      if(tag == null) {
        // If Errors.fail returns instead of throwing, control skips the else branch and reaches
        // the final return null.
        Errors.fail("view must have a tag");
      } else {
        // layouts are handled in blocks of 50 ids
        final int index = (localizedLayoutId - 1) / 50;
        if (index == 0) {
          // Whatever createLayoutBinding returns is passed straight back, including its null after
          // a logged tag mismatch.
          return createLayoutBinding(localizedLayoutId, view, tag);
        }
        // Blocks 1 and 2 are inline switches. A number with no case breaks out and falls through
        // to the final null. An index of 3 or more, which no current entry produces, skips both
        // switches and ends the same way.
        if (index == 1) {
          // Numbers 51 to 100 each have a case here, so no current entry reaches the default
          // below.
          switch(localizedLayoutId) {
            case 51: {
              if ("layout/editor_color_gallery_my_color_view_0".equals(tag)) {
                // The simple name refers to the imported unnamed.EditorSettingsGalleryItemBinding,
                // because a single-type import shadows a same-named class in this package. Case 65
                // reaches this package's class by its full name, so changing either case to the
                // other's spelling would bind a different class.
                return new EditorSettingsGalleryItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_color_gallery_my_color_view is invalid. Received: "));
              return null;
            }
            case 52: {
              if ("layout/editor_color_gallery_view_0".equals(tag)) {
                return new EditorColorGalleryViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_color_gallery_view is invalid. Received: "));
              return null;
            }
            case 53: {
              if ("layout/editor_columns_count_gallery_view_0".equals(tag)) {
                return new EditorColumnsCountGalleryViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_columns_count_gallery_view is invalid. Received: "));
              return null;
            }
            case 54: {
              if ("layout/editor_count_items_gallery_view_0".equals(tag)) {
                return new EditorCountItemsGalleryViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_count_items_gallery_view is invalid. Received: "));
              return null;
            }
            case 55: {
              if ("layout/editor_folder_mask_gallery_view_0".equals(tag)) {
                return new FolderMaskItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_folder_mask_gallery_view is invalid. Received: "));
              return null;
            }
            case 56: {
              if ("layout/editor_font_gallery_view_0".equals(tag)) {
                return new GalleryItemWithTextBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_font_gallery_view is invalid. Received: "));
              return null;
            }
            case 57: {
              if ("layout/editor_group_widget_page_view_0".equals(tag)) {
                // This case and cases 67, 68, 69, 72 and 75 name their bindings with the unnamed
                // package prefix in the expression instead of through an import.
                return new unnamed.GroupWidgetPageBindingImpl(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_group_widget_page_view is invalid. Received: "));
              return null;
            }
            case 58: {
              if ("layout/editor_mask_gallery_view_0".equals(tag)) {
                return new EditorMaskGalleryViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_mask_gallery_view is invalid. Received: "));
              return null;
            }
            case 59: {
              if ("layout/editor_menu_style_gallery_view_0".equals(tag)) {
                return new GalleryItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_menu_style_gallery_view is invalid. Received: "));
              return null;
            }
            case 60: {
              if ("layout/editor_message_type_gallery_view_0".equals(tag)) {
                return new EditorMessageTypeGalleryViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_message_type_gallery_view is invalid. Received: "));
              return null;
            }
            case 61: {
              if ("layout/editor_name_format_gallery_view_0".equals(tag)) {
                return new NameFormatGalleryBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_name_format_gallery_view is invalid. Received: "));
              return null;
            }
            case 62: {
              if ("layout/editor_no_photo_image_gallery_view_0".equals(tag)) {
                return new EditorNoPhotoImageGalleryViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_no_photo_image_gallery_view is invalid. Received: "));
              return null;
            }
            case 63: {
              if ("layout/editor_position_gallery_view_0".equals(tag)) {
                return new EditorPositionGalleryViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_position_gallery_view is invalid. Received: "));
              return null;
            }
            case 64: {
              if ("layout/editor_preview_button_view_0".equals(tag)) {
                // editor_preview_button_view is bound with WidgetItemBinding; this case is the
                // only link between the two names.
                return new WidgetItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_preview_button_view is invalid. Received: "));
              return null;
            }
            case 65: {
              if ("layout/editor_settings_category_item_view_0".equals(tag)) {
                // Fully qualified so that this case gets this package's
                // EditorSettingsGalleryItemBinding, not the imported one built for
                // editor_color_gallery_my_color_view in case 51.
                return new com.ua.selvirex.contacthdwidgets.EditorSettingsGalleryItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_settings_category_item_view is invalid. Received: "));
              return null;
            }
            case 66: {
              if ("layout/editor_settings_type_item_view_0".equals(tag)) {
                return new GalleryItemBinding3(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_settings_type_item_view is invalid. Received: "));
              return null;
            }
            case 67: {
              if ("layout/editor_settings_type_view_0".equals(tag)) {
                return new unnamed.EditorSettingsTypesBindingImpl(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_settings_type_view is invalid. Received: "));
              return null;
            }
            case 68: {
              if ("layout/editor_settings_view_0".equals(tag)) {
                return new unnamed.EditorSettingsViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_settings_view is invalid. Received: "));
              return null;
            }
            case 69: {
              if ("layout/editor_single_widget_page_view_0".equals(tag)) {
                return new unnamed.SingleWidgetPageBindingImpl(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_single_widget_page_view is invalid. Received: "));
              return null;
            }
            case 70: {
              if ("layout/editor_sorting_gallery_view_0".equals(tag)) {
                // SortingItemBinding, like DrawerBinding, ProfileStatusBinding,
                // WidgetRestoreBinding, SimCardViewHolder and WebViewBinding further down, is
                // written with neither an import nor a package prefix.
                return new SortingItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_sorting_gallery_view is invalid. Received: "));
              return null;
            }
            case 71: {
              if ("layout/editor_visibility_gallery_view_0".equals(tag)) {
                return new EditorVisibilityGalleryViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_visibility_gallery_view is invalid. Received: "));
              return null;
            }
            case 72: {
              if ("layout/editor_widget_indicator_view_0".equals(tag)) {
                return new unnamed.EditorPageIndicatorBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for editor_widget_indicator_view is invalid. Received: "));
              return null;
            }
            case 73: {
              if ("layout/fragment_drawer_0".equals(tag)) {
                return new DrawerBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for fragment_drawer is invalid. Received: "));
              return null;
            }
            case 74: {
              if ("layout/fragment_tutorial_0".equals(tag)) {
                return new TutorialBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for fragment_tutorial is invalid. Received: "));
              return null;
            }
            case 75: {
              if ("layout/fragment_widget_editor_0".equals(tag)) {
                return new unnamed.FragmentWidgetEditorBindingImpl(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for fragment_widget_editor is invalid. Received: "));
              return null;
            }
            case 76: {
              if ("layout/layout_profile_backup_0".equals(tag)) {
                return new BackupScreenBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for layout_profile_backup is invalid. Received: "));
              return null;
            }
            case 77: {
              if ("layout/layout_profile_full_version_0".equals(tag)) {
                return new FullVersionBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for layout_profile_full_version is invalid. Received: "));
              return null;
            }
            case 78: {
              if ("layout/layout_profile_login_0".equals(tag)) {
                return new ProfileStatusBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for layout_profile_login is invalid. Received: "));
              return null;
            }
            case 79: {
              if ("layout/layout_profile_promo_code_0".equals(tag)) {
                return new PromoCodeBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for layout_profile_promo_code is invalid. Received: "));
              return null;
            }
            case 80: {
              if ("layout/list_item_address_0".equals(tag)) {
                // list_item_address is bound with ItemLabelBinding, so a rename of either the
                // layout or the class has to be carried into this case.
                return new ItemLabelBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_address is invalid. Received: "));
              return null;
            }
            case 81: {
              if ("layout/list_item_backup_folder_widget_0".equals(tag)) {
                // restored when ListItemBackupFolderWidgetBinding lands
                // return new ListItemBackupFolderWidgetBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_backup_folder_widget is invalid. Received: "));
              return null;
            }
            case 82: {
              if ("layout/list_item_backup_group_widget_0".equals(tag)) {
                // restored when RestoreButtonBinding lands
                // return new RestoreButtonBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_backup_group_widget is invalid. Received: "));
              return null;
            }
            case 83: {
              if ("layout/list_item_backup_single_widget_0".equals(tag)) {
                // restored when ListItemBackupSingleWidgetBinding lands
                // return new ListItemBackupSingleWidgetBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_backup_single_widget is invalid. Received: "));
              return null;
            }
            case 84: {
              if ("layout/list_item_backup_widget_0".equals(tag)) {
                return new WidgetRestoreBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_backup_widget is invalid. Received: "));
              return null;
            }
            case 85: {
              if ("layout/list_item_call_log_0".equals(tag)) {
                // restored when ListItemCallLogBinding lands
                // return new ListItemCallLogBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_call_log is invalid. Received: "));
              return null;
            }
            case 86: {
              if ("layout/list_item_call_log_header_0".equals(tag)) {
                // restored when LineItemBinding lands
                // return new LineItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_call_log_header is invalid. Received: "));
              return null;
            }
            case 87: {
              if ("layout/list_item_click_action_0".equals(tag)) {
                return new ViewStateItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_click_action is invalid. Received: "));
              return null;
            }
            case 88: {
              if ("layout/list_item_contact_type_0".equals(tag)) {
                Object viewsWithIds = ListItemContactTypeBinding.viewsWithIds;
                // Four slots are mapped, using the id list the binding class exposes as
                // viewsWithIds. Slot 0 is the LinearLayout, slot 1 the first image, slot 2 the
                // text and slot 3 the second image, so the slot order differs from the order of
                // the constructor's arguments.
                Object[] bindings = DataBindingBase.mapBindings(view, 4, null, ListItemContactTypeBinding.viewsWithIds);
                ImageView firstImage = (ImageView) bindings[1];
                LinearLayout layout = (LinearLayout) bindings[0];
                ImageView secondImage = (ImageView) bindings[3];
                TextView text = (TextView) bindings[2];
                // The constructor takes null, then the root view, then the mapped views in its own
                // order: first image, layout, second image, text. That means slots 1, 0, 3 and 2.
                ListItemContactTypeBinding binding = new ListItemContactTypeBinding(null, view, firstImage, layout, secondImage, text);
                // Every flag bit is set before the plain tag is cleared and the binding is
                // attached to the root view.
                binding.dirtyFlags = -1L;
                // Only the plain tag of the view held in the binding's containerLayout field is
                // cleared; the two images and the text keep whatever tags they have.
                binding.containerLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                // Cases 24, 111, 113 and 118 write a specific flag value under the binding's lock
                // and then call requestRebind. This case instead finishes with invalidateAll,
                // after the -1L assignment.
                binding.invalidateAll();
                return binding;
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_contact_type is invalid. Received: "));
              return null;
            }
            case 89: {
              if ("layout/list_item_contact_type_row_0".equals(tag)) {
                // restored when ContactRowBinding lands
                // return new ContactRowBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_contact_type_row is invalid. Received: "));
              return null;
            }
            case 90: {
              if ("layout/list_item_edit_button_0".equals(tag)) {
                // restored when ListItemEditButtonBinding lands
                // return new ListItemEditButtonBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_edit_button is invalid. Received: "));
              return null;
            }
            case 91: {
              if ("layout/list_item_edit_button_spinner_0".equals(tag)) {
                // restored when ListItemEditButtonSpinnerBinding lands
                // return new ListItemEditButtonSpinnerBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_edit_button_spinner is invalid. Received: "));
              return null;
            }
            case 92: {
              if ("layout/list_item_edit_flower_menu_0".equals(tag)) {
                // restored when ListItemEditFlowerMenuBinding lands
                // return new ListItemEditFlowerMenuBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_edit_flower_menu is invalid. Received: "));
              return null;
            }
            case 93: {
              if ("layout/list_item_email_0".equals(tag)) {
                return new ContactItemBinding3(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_email is invalid. Received: "));
              return null;
            }
            case 94: {
              if ("layout/list_item_phone_number_0".equals(tag)) {
                // restored when ListItemPhoneNumberBinding lands
                // return new ListItemPhoneNumberBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_phone_number is invalid. Received: "));
              return null;
            }
            case 95: {
              if ("layout/list_item_select_contact_0".equals(tag)) {
                // list_item_select_contact uses the imported ContactItemBinding, a different class
                // from ContactItemBinding2 in case 22 and ContactItemBinding3 in case 93.
                return new ContactItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_select_contact is invalid. Received: "));
              return null;
            }
            case 96: {
              if ("layout/list_item_select_social_friend_0".equals(tag)) {
                // restored when SocialFriendItemBinding lands
                // return new SocialFriendItemBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_select_social_friend is invalid. Received: "));
              return null;
            }
            case 97: {
              if ("layout/list_item_sim_card_0".equals(tag)) {
                return new SimCardViewHolder(view); // ListItemSimCardBinding: the row binding SettingsListAdapter names
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_sim_card is invalid. Received: "));
              return null;
            }
            case 98: {
              if ("layout/list_item_sim_card_settings_0".equals(tag)) {
                return new SimCardSpinnerBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_sim_card_settings is invalid. Received: "));
              return null;
            }
            case 99: {
              if ("layout/list_item_template_folder_widget_0".equals(tag)) {
                // restored when ListItemTemplateFolderWidgetBinding lands
                // return new ListItemTemplateFolderWidgetBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_template_folder_widget is invalid. Received: "));
              return null;
            }
            case 100: {
              if ("layout/list_item_template_group_widget_0".equals(tag)) {
                // restored when ListItemTemplateGroupWidgetBinding lands
                // return new ListItemTemplateGroupWidgetBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_template_group_widget is invalid. Received: "));
              return null;
            }
            default:
              break;
          }
        } else if (index == 2) {
          // Second inline block, for numbers 101 to 150. Entries stop at 121, so 122 to 150 would
          // reach the default and end at the final null.
          switch(localizedLayoutId) {
            case 101: {
              if ("layout/list_item_template_single_widget_0".equals(tag)) {
                // restored when ListItemTemplateSingleWidgetBinding lands
                // return new ListItemTemplateSingleWidgetBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_template_single_widget is invalid. Received: "));
              return null;
            }
            case 102: {
              if ("layout/list_item_user_0".equals(tag)) {
                // restored when ListItemUserBinding lands
                // return new ListItemUserBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_user is invalid. Received: "));
              return null;
            }
            case 103: {
              if ("layout/list_item_web_site_0".equals(tag)) {
                return new ListItemWebSiteBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_web_site is invalid. Received: "));
              return null;
            }
            case 104: {
              if ("layout/list_item_widget_type_0".equals(tag)) {
                return new ListItemWidgetTypeBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for list_item_widget_type is invalid. Received: "));
              return null;
            }
            case 105: {
              if ("layout/toolbar_0".equals(tag)) {
                // ToolbarBinding is a different class from the ToolbarLayoutBinding that case 31
                // builds for activity_settings.
                return new ToolbarBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for toolbar is invalid. Received: "));
              return null;
            }
            case 106: {
              if ("layout/tutorial_page_1_0".equals(tag)) {
                return new TutorialPage1Binding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for tutorial_page_1 is invalid. Received: "));
              return null;
            }
            case 107: {
              if ("layout/tutorial_page_2_0".equals(tag)) {
                // tutorial_page_2 is bound with UrlButtonBinding, while the other tutorial pages
                // listed here use TutorialPage bindings.
                return new UrlButtonBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for tutorial_page_2 is invalid. Received: "));
              return null;
            }
            case 108: {
              if ("layout/tutorial_page_4_0".equals(tag)) {
                return new TutorialPage4Binding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for tutorial_page_4 is invalid. Received: "));
              return null;
            }
            case 109: {
              if ("layout/tutorial_page_5_0".equals(tag)) {
                return new TutorialPage5Binding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for tutorial_page_5 is invalid. Received: "));
              return null;
            }
            case 110: {
              if ("layout/tutorial_page_6_0".equals(tag)) {
                return new TutorialPage6Binding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for tutorial_page_6 is invalid. Received: "));
              return null;
            }
            case 111: {
              if ("layout/tutorial_page_7_0".equals(tag)) {
                // One slot is mapped, and slot 0 is cast to LinearLayout. The mapping result is
                // used only to clear that view's plain tag.
                Object[] bindings = DataBindingBase.mapBindings(view, 1, null, null);
                // Built from 0, the root view and null, the same three-argument form as
                // activity_main's binding in case 24.
                TutorialPage7Binding binding = new TutorialPage7Binding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The keyed tag is attached before the flags are reduced and the rebind is
                // requested, the same order case 24 uses.
                view.setTag(R.id.dataBinding, binding);
                synchronized (binding) {
                  // 2L replaces the all-ones value. tutorial_page_9 below repeats this whole
                  // sequence with the same numbers.
                  binding.dirtyFlags = 2L;
                }
                binding.requestRebind();
                return binding;
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for tutorial_page_7 is invalid. Received: "));
              return null;
            }
            case 112: {
              if ("layout/tutorial_page_8_0".equals(tag)) {
                return new TutorialPage8Binding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for tutorial_page_8 is invalid. Received: "));
              return null;
            }
            case 113: {
              if ("layout/tutorial_page_9_0".equals(tag)) {
                // Same sequence as tutorial_page_7: one mapped LinearLayout whose plain tag is
                // cleared, flags set to -1L and then to 2L under the lock, and finally
                // requestRebind.
                Object[] bindings = DataBindingBase.mapBindings(view, 1, null, null);
                TutorialPage9Binding binding = new TutorialPage9Binding(0, view, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                synchronized (binding) {
                  binding.dirtyFlags = 2L;
                }
                binding.requestRebind();
                return binding;
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for tutorial_page_9 is invalid. Received: "));
              return null;
            }
            case 114: {
              if ("layout/view_arc_menu_0".equals(tag)) {
                // restored when FlowerMenuBinding lands
                // Object viewsWithIds = FlowerMenuBinding.viewsWithIds;
                // View[] views = {view};
                // // Here the single view is wrapped in a one-element array and the array constructor
                // // is used, the same one c uses for several roots. Both paths build the same
                // // binding type for view_arc_menu.
                // return new FlowerMenuBinding(views);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for view_arc_menu is invalid. Received: "));
              return null;
            }
            case 115: {
              if ("layout/view_circle_item_0".equals(tag)) {
                // restored when ViewCircleItemBinding lands
                // // Four slots are mapped. Slot 0 is the FrameLayout, slot 1 the second image, slot
                // // 2 the first image and slot 3 the text. Note that the first two image indexes run
                // // opposite to their names.
                // Object[] bindings = DataBindingBase.mapBindings(view, 4, null, null);
                // ImageView firstImage = (ImageView) bindings[2];
                // ImageView secondImage = (ImageView) bindings[1];
                // TextView text = (TextView) bindings[3];
                // ViewCircleItemBinding binding = new ViewCircleItemBinding(null, view, firstImage, secondImage, text);
                // binding.dirtyFlags = -1L;
                // // All four mapped views, the FrameLayout included, have their plain tags cleared
                // // before the binding is stored under R.id.dataBinding.
                // binding.firstImageView.setTag(null);
                // binding.secondImageView.setTag(null);
                // ((FrameLayout) bindings[0]).setTag(null);
                // binding.textView.setTag(null);
                // view.setTag(R.id.dataBinding, binding);
                // synchronized (binding) {
                //   binding.dirtyFlags = 8L;
                // }
                // binding.requestRebind();
                // return binding;
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for view_circle_item is invalid. Received: "));
              return null;
            }
            case 116: {
              if ("layout/view_edit_contact_action_buttons_0".equals(tag)) {
                return new ViewEditContactActionButtonsBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for view_edit_contact_action_buttons is invalid. Received: "));
              return null;
            }
            case 117: {
              if ("layout/view_edit_contact_title_0".equals(tag)) {
                return new ViewEditContactTitleBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for view_edit_contact_title is invalid. Received: "));
              return null;
            }
            case 118: {
              if ("layout/view_editor_open_folder_0".equals(tag)) {
                Object viewsWithIds = ViewEditorOpenFolderBinding.viewsWithIds;
                // Two slots are mapped with the binding's viewsWithIds list: slot 0 is the
                // RelativeLayout and slot 1 the DynamicGridView, and they go to the constructor in
                // that same order.
                Object[] bindings = DataBindingBase.mapBindings(view, 2, null, ViewEditorOpenFolderBinding.viewsWithIds);
                RelativeLayout layout = (RelativeLayout) bindings[0];
                // The cast throws ClassCastException if slot 1 is not this package's
                // DynamicGridView.
                DynamicGridView gridView = (DynamicGridView) bindings[1];
                ViewEditorOpenFolderBinding binding = new ViewEditorOpenFolderBinding(null, view, layout, gridView);
                binding.dirtyFlags = -1L;
                // The plain tag is cleared only on the view held in the binding's containerLayout
                // field before the binding is attached.
                binding.containerLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                synchronized (binding) {
                  // 1L is the lowest of the single-bit values these step-by-step cases write: 1L
                  // here, 2L for the two tutorial pages and 4L for activity_main.
                  binding.dirtyFlags = 1L;
                }
                binding.requestRebind();
                return binding;
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for view_editor_open_folder is invalid. Received: "));
              return null;
            }
            case 119: {
              if ("layout/view_no_permission_0".equals(tag)) {
                return new PermissionLayoutBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for view_no_permission is invalid. Received: "));
              return null;
            }
            case 120: {
              if ("layout/view_shortcut_users_0".equals(tag)) {
                // restored when ViewShortcutUsersBinding lands
                // return new ViewShortcutUsersBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for view_shortcut_users is invalid. Received: "));
              return null;
            }
            case 121: {
              if ("layout/activity_web_view_0".equals(tag)) {
                // activity_web_view, added after view_shortcut_users in layoutIds, is handled in
                // this block because its number is 121.
                return new WebViewBinding(view);
              }
              Log2.error(MapProviderFactory.concat(tag, "The tag for activity_web_view is invalid. Received: "));
              return null;
            }
            default:
              break;
          }
        }
      }
    }
    // Shared exit for an id missing from layoutIds, a null tag when Errors.fail returns, and a
    // number with no case in blocks 1 or 2.
    return null;
  }

  /**
   * Handles an array of root views and reads the tag only from the first element. An empty array
   * returns null before layoutIds is consulted, and a null array would throw NullPointerException
   * at the length check. Only number 114, view_arc_menu, is examined; any other registered layout
   * ends at the final null without logging.
   */
  @Override
  public final DataBindingBase getDataBinderForViews(View[] view, int layoutId) {
    if(view.length != 0) {
      // The same translation as in getDataBinder: an id missing from layoutIds reads 0 and falls
      // to the final null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view[0].getTag();
        if(tag == null) {
          // As in getDataBinder, if Errors.fail returns instead of throwing, the method ends at
          // the final null.
          Errors.fail("view must have a tag");
        } else {
          if (localizedLayoutId == 114) {
            if ("layout/view_arc_menu_0".equals(tag)) {
              // restored when FlowerMenuBinding lands
              // return new FlowerMenuBinding(view);
            }
            Log2.error(MapProviderFactory.concat(tag, "The tag for view_arc_menu is invalid. Received: "));
            return null;
          }
        }
      }
    }
    return null;
  }

  /**
   * Works in the opposite direction from the other lookups: it turns a tag string into a layout id
   * through the static LayoutTagMap.layoutTags table. A tag with no entry yields 0, the same value
   * SparseIntArray returns for a missing key. A stored value that is not an Integer would throw
   * ClassCastException at the cast.
   */
  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal = (Integer) LayoutTagMap.layoutTags.get(tag);
    // The value is unboxed only after the null test, so a missing tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
