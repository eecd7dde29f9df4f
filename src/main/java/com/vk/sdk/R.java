package com.vk.sdk;

public final class R {

    public static final class attr {

        public static final int font = 2130903256;
        public static final int fontProviderAuthority = 2130903259;
        public static final int fontProviderCerts = 2130903260;
        public static final int fontProviderFetchStrategy = 2130903261;
        public static final int fontProviderFetchTimeout = 2130903262;
        public static final int fontProviderPackage = 2130903263;
        public static final int fontProviderQuery = 2130903264;
        public static final int fontStyle = 2130903265;
        public static final int fontWeight = 2130903266;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131034313;
        public static final int notification_icon_bg_color = 2131034314;
        public static final int notification_material_background_media_default_color = 2131034315;
        public static final int primary_text_default_material_dark = 2131034321;
        public static final int ripple_material_light = 2131034336;
        public static final int secondary_text_default_material_dark = 2131034337;
        public static final int secondary_text_default_material_light = 2131034338;
        public static final int vk_black = 2131034384;
        public static final int vk_black_pressed = 2131034385;
        public static final int vk_clear = 2131034386;
        public static final int vk_color = 2131034387;
        public static final int vk_grey_color = 2131034388;
        public static final int vk_light_color = 2131034389;
        public static final int vk_share_blue_color = 2131034390;
        public static final int vk_share_gray_line = 2131034391;
        public static final int vk_share_link_color = 2131034392;
        public static final int vk_share_link_title_color = 2131034393;
        public static final int vk_share_top_blue_color = 2131034394;
        public static final int vk_white = 2131034395;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131099759;
        public static final int compat_button_inset_vertical_material = 2131099760;
        public static final int compat_button_padding_horizontal_material = 2131099761;
        public static final int compat_button_padding_vertical_material = 2131099762;
        public static final int compat_control_corner_material = 2131099763;
        public static final int notification_action_icon_size = 2131099884;
        public static final int notification_action_text_size = 2131099885;
        public static final int notification_big_circle_margin = 2131099886;
        public static final int notification_content_margin_start = 2131099887;
        public static final int notification_large_icon_height = 2131099888;
        public static final int notification_large_icon_width = 2131099889;
        public static final int notification_main_column_padding_top = 2131099890;
        public static final int notification_media_narrow_margin = 2131099891;
        public static final int notification_right_icon_size = 2131099892;
        public static final int notification_right_side_padding_top = 2131099893;
        public static final int notification_small_icon_background_padding = 2131099894;
        public static final int notification_small_icon_size_as_large = 2131099895;
        public static final int notification_subtext_size = 2131099896;
        public static final int notification_top_pad = 2131099897;
        public static final int notification_top_pad_large_text = 2131099898;
        public static final int vk_share_dialog_padding = 2131099964;
        public static final int vk_share_dialog_padding_top = 2131099965;
        public static final int vk_share_dialog_view_padding = 2131099966;
        public static final int vk_share_link_top_margin = 2131099967;
        public static final int vk_share_send_text_size = 2131099968;
        public static final int vk_share_settings_button_min_height = 2131099969;
        public static final int vk_share_title_link_host_size = 2131099970;
        public static final int vk_share_title_link_title_size = 2131099971;
        public static final int vk_share_title_text_size = 2131099972;
        public static final int vk_share_top_button_padding_left = 2131099973;
        public static final int vk_share_top_button_padding_right = 2131099974;
        public static final int vk_share_top_image_margin = 2131099975;
        public static final int vk_share_top_line_margin = 2131099976;
        public static final int vk_share_top_panel_height = 2131099977;
        public static final int vk_share_top_title_margin = 2131099978;
    }

    public static final class drawable {

        public static final int ic_ab_app = 2131165543;
        public static final int ic_ab_done = 2131165544;
        public static final int notification_action_background = 2131165867;
        public static final int notification_bg = 2131165868;
        public static final int notification_bg_low = 2131165869;
        public static final int notification_bg_low_normal = 2131165870;
        public static final int notification_bg_low_pressed = 2131165871;
        public static final int notification_bg_normal = 2131165872;
        public static final int notification_bg_normal_pressed = 2131165873;
        public static final int notification_icon_background = 2131165874;
        public static final int notification_template_icon_bg = 2131165875;
        public static final int notification_template_icon_low_bg = 2131165876;
        public static final int notification_tile_bg = 2131165877;
        public static final int notify_panel_notification_icon_bg = 2131165878;
        public static final int vk_clear_shape = 2131166119;
        public static final int vk_gray_transparent_shape = 2131166120;
        public static final int vk_share_send_button_background = 2131166125;
    }

    public static final class id {

        public static final int action0 = 2131230726;
        public static final int action_container = 2131230741;
        public static final int action_divider = 2131230743;
        public static final int action_image = 2131230744;
        public static final int action_text = 2131230751;
        public static final int actions = 2131230752;
        public static final int async = 2131230772;
        public static final int attachmentLinkLayout = 2131230773;
        public static final int blocking = 2131230784;
        public static final int cancel_action = 2131230807;
        public static final int captchaAnswer = 2131230809;
        public static final int captcha_container = 2131230810;
        public static final int chronometer = 2131230819;
        public static final int copyUrl = 2131230863;
        public static final int end_padder = 2131230910;
        public static final int forever = 2131230929;
        public static final int icon = 2131230952;
        public static final int icon_group = 2131230956;
        public static final int imageView = 2131230964;
        public static final int imagesContainer = 2131230966;
        public static final int imagesScrollView = 2131230967;
        public static final int info = 2131230968;
        public static final int italic = 2131230977;
        public static final int line1 = 2131230992;
        public static final int line3 = 2131230993;
        public static final int linkHost = 2131230994;
        public static final int linkTitle = 2131230996;
        public static final int media_actions = 2131231029;
        public static final int normal = 2131231062;
        public static final int notification_background = 2131231066;
        public static final int notification_main_column = 2131231067;
        public static final int notification_main_column_container = 2131231068;
        public static final int postContentLayout = 2131231100;
        public static final int postSettingsLayout = 2131231101;
        public static final int progress = 2131231104;
        public static final int progressBar = 2131231105;
        public static final int right_icon = 2131231122;
        public static final int right_side = 2131231123;
        public static final int sendButton = 2131231158;
        public static final int sendButtonLayout = 2131231159;
        public static final int sendProgress = 2131231160;
        public static final int shareText = 2131231164;
        public static final int status_bar_latest_event_content = 2131231205;
        public static final int tag_transition_group = 2131231215;
        public static final int text = 2131231216;
        public static final int text2 = 2131231218;
        public static final int time = 2131231229;
        public static final int title = 2131231231;
        public static final int topBarLayout = 2131231237;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha = 2131296260;
        public static final int status_bar_notification_info_maxnum = 2131296272;
    }

    public static final class layout {

        public static final int notification_action = 2131361978;
        public static final int notification_action_tombstone = 2131361979;
        public static final int notification_media_action = 2131361980;
        public static final int notification_media_cancel_action = 2131361981;
        public static final int notification_template_big_media = 2131361982;
        public static final int notification_template_big_media_custom = 2131361983;
        public static final int notification_template_big_media_narrow = 2131361984;
        public static final int notification_template_big_media_narrow_custom = 2131361985;
        public static final int notification_template_custom_big = 2131361986;
        public static final int notification_template_icon_group = 2131361987;
        public static final int notification_template_lines_media = 2131361988;
        public static final int notification_template_media = 2131361989;
        public static final int notification_template_media_custom = 2131361990;
        public static final int notification_template_part_chronometer = 2131361991;
        public static final int notification_template_part_time = 2131361992;
        public static final int vk_captcha_dialog = 2131362023;
        public static final int vk_open_auth_dialog = 2131362024;
        public static final int vk_share_dialog = 2131362025;
    }

    public static final class string {

        public static final int status_bar_notification_info_overflow = 2131624351;
        public static final int vk_enter_captcha_text = 2131624390;
        public static final int vk_name = 2131624391;
        public static final int vk_new_message_text = 2131624392;
        public static final int vk_new_post_settings = 2131624393;
        public static final int vk_retry = 2131624394;
        public static final int vk_send = 2131624395;
        public static final int vk_share = 2131624396;
    }

    public static final class styleable {

        public static final int[] FontFamily = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131689791;
        public static final int TextAppearance_Compat_Notification_Info = 2131689792;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689793;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689794;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689795;
        public static final int TextAppearance_Compat_Notification_Media = 2131689796;
        public static final int TextAppearance_Compat_Notification_Time = 2131689797;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689798;
        public static final int TextAppearance_Compat_Notification_Title = 2131689799;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689800;
        public static final int VK_Transparent = 2131689879;
        public static final int Widget_Compat_NotificationActionContainer = 2131689952;
        public static final int Widget_Compat_NotificationActionText = 2131689953;
    }
}
