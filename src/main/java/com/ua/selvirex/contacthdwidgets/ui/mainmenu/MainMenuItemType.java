/*
 * Fixed set of main menu entry kinds, each binding a layout resource, a title string, an icon
 * drawable and an isAction flag. Separator and section kinds get their own layouts, while every
 * other kind shares the same item layout.
 */
package com.ua.selvirex.contacthdwidgets.ui.mainmenu;

import com.zalranix.contactswidget.R;

public enum MainMenuItemType {

    /**
     * A 0 title or icon means no resource, so for these two kinds those getters' values must not
     * be passed to resource lookups; a section's title comes from MainMenuItem instead.
     */
    SEPARATOR(R.layout.view_main_menu_separator, 0, 0, false),
    SECTION(R.layout.view_main_menu_section, 0, 0, false),
    ACTIVE_WIDGETS(R.layout.view_main_menu_item, R.string.active_widgets, R.drawable.ic_apps_white_24dp, false),
    /**
     * From UPGRADE through PROFILE the entries are flagged as actions, unlike ACTIVE_WIDGETS
     * above.
     */
    UPGRADE(R.layout.view_main_menu_item, R.string.upgrade, R.drawable.ic_cart_outline_white_24dp, true),
    PROMO_CODE(R.layout.view_main_menu_item, R.string.enter_promo_code, R.drawable.ic_ticket_white_24dp, true),
    GET_PRO_FOR_FREE(R.layout.view_main_menu_item, R.string.get_pro_for_free, R.drawable.ic_emoticon_excited_white_24dp, true),
    START_TRIAL(R.layout.view_main_menu_item, R.string.start_trial_period, R.drawable.ic_calendar_clock_white_24dp, true),
    PROFILE(R.layout.view_main_menu_item, R.string.lib_profile_profile, R.drawable.ic_person_outline_white_24dp, true),

    /**
     * SETTINGS and INSTRUCTION, like ACTIVE_WIDGETS and the two layout kinds, are not actions.
     */
    SETTINGS(R.layout.view_main_menu_item, R.string.settings, R.drawable.ic_settings_white_24dp, false),
    INSTRUCTION(R.layout.view_main_menu_item, R.string.instruction, R.drawable.ic_information_outline_white_24dp, false),

    /**
     * The last four entries are all actions.
     */
    CONTACT_AS(R.layout.view_main_menu_item, R.string.contact_us, R.drawable.ic_email_outline_white_24dp, true),
    LEAVE_REVIEW(R.layout.view_main_menu_item, R.string.leave_review_in_market, R.drawable.ic_thumb_up_outline_white_24dp, true),
    SHARE(R.layout.view_main_menu_item, R.string.share_with_friends, R.drawable.ic_share_variant_white_24dp, true),
    MORE_APPS(R.layout.view_main_menu_item, R.string.more_apps, R.drawable.ic_google_play_white_24dp, true);


    private int layoutRes;
    private int titleRes;
    private int iconRes;
    private boolean isAction;


    MainMenuItemType(int layoutRes, int titleRes, int iconRes, boolean isAction) {
        this.layoutRes = layoutRes;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.isAction = isAction;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isAction() {
        return isAction;
    }
}
