/*
 * Lists every contact action a widget can offer, each with a stable numeric id, a display
 * position, an app package name and resource ids for its icon, label and color. The companion maps
 * stored numbers back to entries, falling back to NONE, and returns the visible entries in display
 * order. toButton wraps an entry and its icon and label into a Button.
 */
package com.ua.selvirex.contacthdwidgets.enums

import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.Button

/**
 * The id is what getTypeById matches, and it is independent of both declaration order and orderId;
 * for example CONTACT_CARD has id 18 but orderId 1. A new entry needs an unused id, and changing
 * an existing id makes getTypeById map that number to a different entry or to NONE.
 */
enum class ContactType(
    var id: Int,
    var orderId: Int,
    var isFree: Boolean,
    var imageResId: Int,
    var textResId: Int,
    var colorResId: Int,
    var packageName: String,
    var editable: Boolean,
    val visible: Boolean,
    val syncable: Boolean
) {
    /**
     * NONE has imageResId 0, which is not a valid Android resource id, and an empty packageName.
     */
    NONE(0, 0, true, 0, R.string.none, R.color.black, "", false, true, false),
    CONTACT_CARD(18, 1, true, R.drawable.ic_baseline_account_card_36, R.string.system_contact_card, R.color.contact_type_contact_card, "", false, true, true),
    CALL(1, 2, true, R.drawable.ic_baseline_local_phone_36, R.string.call, R.color.contact_type_call, "", true, true, true),
    SMS(2, 3, true, R.drawable.ic_baseline_message_36, R.string.sms, R.color.contact_type_sms, "", true, true, true),
    /**
     * This is the only entry with colorResId 0, so any code that reads the color must handle a
     * missing resource here.
     */
    CALL_SMS_LIST(10, 4, true, R.drawable.ic_baseline_view_list_36, R.string.call_sms_list, 0, "", false, true, false),
    EMAIL(3, 5, true, R.drawable.ic_baseline_email_36, R.string.email, R.color.contact_type_email, "", true, true, true),
    WEB_SITE(21, 6, true, R.drawable.ic_baseline_web_36, R.string.web_site, R.color.contact_type_web, "", true, true, true),
    WHATSAPP(7, 7, false, R.drawable.ic_baseline_whatsapp_36, R.string.whatsapp, R.color.contact_type_whatsapp, "com.whatsapp", true, true, true),
    WHATSAPP_BUSINESS(19, 8, false, R.drawable.ic_baseline_whatsapp_business_36, R.string.whatsapp_business, R.color.contact_type_whatsapp, "com.whatsapp.w4b", true, true, true),
    TELEGRAM(15, 9, false, R.drawable.ic_baseline_telegram_36, R.string.telegram, R.color.contact_type_telegram, "org.telegram.messenger", true, true, true),
    VIBER(8, 10, false, R.drawable.ic_baseline_viber_36, R.string.viber, R.color.contact_type_viber, "com.viber.voip", true, true, true),
    GOOGLE_DUO(22, 11, false, R.drawable.ic_baseline_google_duo_36, R.string.google_duo, R.color.contact_type_google_duo, "com.google.android.apps.tachyon", true, true, true),
    SKYPE(4, 12, false, R.drawable.ic_baseline_skype_36, R.string.skype, R.color.contact_type_skype, "com.skype.raider", true, true, true),
    SIGNAL(20, 13, false, R.drawable.ic_baseline_signal_36, R.string.signal, R.color.contact_type_signal, "org.thoughtcrime.securesms", true, true, true),
    INSTAGRAM(14, 14, false, R.drawable.ic_baseline_instagram_36, R.string.instagram, R.color.contact_type_instagram, "com.instagram.android", true, true, false),
    FB(5, 15, false, R.drawable.ic_baseline_facebook_36, R.string.facebook, R.color.contact_type_facebook, "com.facebook.katana", true, true, false),
    VK(6, 16, false, R.drawable.ic_baseline_vk_36, R.string.vkontakte, R.color.contact_type_vkontakte, "com.vkontakte.android", true, true, true),
    ODKL(13, 17, false, R.drawable.ic_baseline_odkl_36, R.string.odnoklassniki, R.color.contact_type_odnoklassniki, "ru.ok.android", true, true, false),
    TWITTER(12, 18, false, R.drawable.ic_baseline_twitter_36, R.string.twitter, R.color.contact_type_twitter, "com.twitter.android", true, true, false),
    /**
     * LINE is the only entry with visible false, so getSortedValues leaves it out and
     * MenuButtonType.showButton never shows it.
     */
    LINE(17, 19, false, R.drawable.ic_baseline_line_36, R.string.line, R.color.contact_type_line, "jp.naver.line.android", true, false, false);

    companion object {
        /**
         * Scans all entries in a line; an unknown id such as 99 yields NONE rather than null or an
         * exception.
         */
        fun getTypeById(id: Int): ContactType {
            return values().find { it.id == id } ?: defaultValue()
        }

        /**
         * Drops invisible entries, which here removes only LINE, then sorts by orderId, so the
         * list runs NONE, CONTACT_CARD, CALL, SMS and so on up to TWITTER, whatever the
         * declaration order.
         */
        fun getSortedValues(): List<ContactType> {
            return values().filter { it.visible }.sortedBy { it.orderId }
        }

        fun defaultValue() = NONE
    }

    /**
     * Passes the entry's own icon and label resource ids to the Button.
     */
    fun toButton() = Button(this, imageResId, textResId)
}
