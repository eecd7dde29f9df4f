/*
 * Lists the buttons a widget menu can show: SETTINGS, which carries its own icon resource and the
 * NONE contact type, and one button per contact type with a null icon. showButton decides for a
 * given user and widget type whether a button appears, and the Companion finds the button for a
 * contact type id. Both read the linked ContactType at call time, so an id changed through
 * ContactType.setId changes which button a lookup finds.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public enum MenuButtonType {
    SETTINGS(ContactType.NONE, Integer.valueOf(R.drawable.ic_baseline_settings_36)),
    EMAIL(ContactType.EMAIL, null, 2, null),
    SKYPE(ContactType.SKYPE, null, 2, null),
    GOOGLE_DUO(ContactType.GOOGLE_MEET, null, 2, null),
    FB(ContactType.FB, null, 2, null),
    VK(ContactType.VK, null, 2, null),
    ODKL(ContactType.ODKL, null, 2, null),
    TWITTER(ContactType.TWITTER, null, 2, null),
    SMS(ContactType.SMS, null, 2, null),
    CALL(ContactType.CALL, null, 2, null),
    WHATSAPP(ContactType.WHATSAPP, null, 2, null),
    WHATSAPP_BUSINESS(ContactType.WHATSAPP_BUSINESS, null, 2, null),
    VIBER(ContactType.VIBER, null, 2, null),
    SIGNAL(ContactType.SIGNAL, null, 2, null),
    INSTAGRAM(ContactType.INSTAGRAM, null, 2, null),
    TELEGRAM(ContactType.TELEGRAM, null, 2, null),
    LINE(ContactType.LINE, null, 2, null),
    WEB_SITE(ContactType.WEB_SITE, null, 2, null),
    CONTACT_CARD(ContactType.CONTACT_CARD, null, 2, null),
    ADDRESS(ContactType.ADDRESS, null, 2, null);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Assigned in the static block below, which runs after the constants and $ENTRIES have been
     * built.
     */
    public static final Companion Companion;


    private final ContactType contactType;
    /**
     * Only SETTINGS sets an icon; every other constant passes mask 2, so this stays null for them.
     */
    private final Integer iconResId;
    
    MenuButtonType(ContactType contactType, Integer iconResId) {
        this.contactType = contactType;
        this.iconResId = iconResId;
    }

    // Default-argument constructor: bit 2 of mask makes iconResId null
    MenuButtonType(ContactType contactType, Integer iconResId, int mask, DefaultConstructorMarker marker) {
        this(contactType, (mask & 2) != 0 ? null : iconResId);
    }

    static {
        Companion = new Companion(null);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final ContactType getContactType() {
        return this.contactType;
    }

    public final Integer getIconResId() {
        return this.iconResId;
    }

    public final boolean showButton(User user, WidgetType widgetType) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        switch (this) {
            case SETTINGS:
                // The settings button is shown only on widgets whose type reports isSingle().
                if (widgetType.isSingle()) {
                    return true;
                }
                return false;

            case EMAIL:
            case SKYPE:
            case GOOGLE_DUO:
            case FB:
            case VK:
            case ODKL:
            case TWITTER:
            case SMS:
            case CALL:
            case WHATSAPP:
            case WHATSAPP_BUSINESS:
            case VIBER:
            case SIGNAL:
            case INSTAGRAM:
            case TELEGRAM:
            case LINE:
            case WEB_SITE:
            case CONTACT_CARD:
            case ADDRESS:
                // A contact button needs its type to be visible and the user to have an entry for
                // that type in getContacts(); LINE therefore never shows, because ContactType.LINE
                // is declared with visible false.
                if (!this.contactType.getVisible() || !user.getContacts().containsKey(this.contactType)) {
                    return false;
                }
                return true;
            default:
                // Reached only by a constant missing from the cases above; every current constant
                // is listed.
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The look-up by contact type id, as Kotlin callers write it. */
    public static MenuButtonType getByContactTypeId(int contactTypeId) {
        return Companion.getByContactTypeId(contactTypeId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final MenuButtonType getByContactTypeId(int contactTypeId) {
            // Compares each linked type's current id and returns null, not a default, when none
            // matches: 0 gives SETTINGS because NONE has id 0, while 10 gives null because no
            // button links CALL_SMS_LIST.
            for (MenuButtonType menuButtonType : MenuButtonType.values()) {
                if (menuButtonType.getContactType().getId() == contactTypeId) {
                    return menuButtonType;
                }
            }
            return null;
        }
    }
}
