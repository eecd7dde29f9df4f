/*
 * Pairs each menu button with the ContactType it acts on, with SETTINGS using NONE. showButton
 * decides, for a given user and widget type, whether that button appears.
 */
package com.ua.selvirex.contacthdwidgets.enums

import android.os.Build
import com.ua.selvirex.contacthdwidgets.ContactUser

enum class MenuButtonType(val contactType: ContactType) {
    SETTINGS(ContactType.NONE),
    EMAIL(ContactType.EMAIL),
    SKYPE(ContactType.SKYPE),
    GOOGLE_DUO(ContactType.GOOGLE_DUO),
    FB(ContactType.FB),
    VK(ContactType.VK),
    ODKL(ContactType.ODKL),
    TWITTER(ContactType.TWITTER),
    SMS(ContactType.SMS),
    CALL(ContactType.CALL),
    WHATSAPP(ContactType.WHATSAPP),
    WHATSAPP_BUSINESS(ContactType.WHATSAPP_BUSINESS),
    VIBER(ContactType.VIBER),
    SIGNAL(ContactType.SIGNAL),
    INSTAGRAM(ContactType.INSTAGRAM),
    TELEGRAM(ContactType.TELEGRAM),
    LINE(ContactType.LINE),
    WEB_SITE(ContactType.WEB_SITE),
    CONTACT_CARD(ContactType.CONTACT_CARD);

    fun showButton(user: ContactUser, widgetType: WidgetType): Boolean {
        return when (this) {
            // SETTINGS shows only on single widgets. The exception is SHORTCUT_SINGLE on Android
            // versions before 7.1 (API 25, N_MR1), where it stays hidden.
            SETTINGS -> {
                var never50 = false
                if (widgetType.isSingle()) {
                    if (widgetType == WidgetType.SHORTCUT_SINGLE && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                        never50 = false
                    } else {
                        never50 = true
                    }
                }
                never50
            }
            else -> {
                // Every other button needs a visible ContactType that is also present in
                // user.contacts, so LINE is always hidden.
                contactType.visible && contactType in user.contacts
            }
        }
    }
}
