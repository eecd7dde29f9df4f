/*
 * Lists the contact actions a widget can offer, each tied to a ContactType. Only SETTINGS also
 * carries an icon resource. isAvailableFor makes SETTINGS depend only on the widget type being
 * single. Every other action requires its ContactType to be visible and present in the user's
 * contacts.
 */
package unnamed;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

public enum ContactActionType {
    SETTINGS(ContactType.NONE, R.drawable.ic_baseline_settings_36),
    EMAIL(ContactType.EMAIL),
    SKYPE(ContactType.SKYPE),
    GOOGLE_MEET(ContactType.GOOGLE_MEET),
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
    CONTACT_CARD(ContactType.CONTACT_CARD),
    ADDRESS(ContactType.ADDRESS)
    ;

    public final ContactType contactType;

    /**
     * Null for every constant except SETTINGS.
     */
    public final Integer iconRes;

    ContactActionType(ContactType contactType) {
        this.contactType = contactType;
        this.iconRes = null;
    }

    ContactActionType(ContactType contactType, Integer iconRes) {
        this.contactType = contactType;
        this.iconRes = iconRes;
    }

    public final boolean isAvailableFor(
            User user,
            WidgetType widgetType
    ) {
        final ContactType contactType;
        switch (this) {
            case SETTINGS:
                return widgetType.isSingle();
            default:
                contactType = this.contactType;
                // An action whose ContactType is hidden stays unavailable even when the user has
                // that contact, because visibility is checked first.
                return contactType.getVisible() && user.getContacts().containsKey(contactType);
        }
    }
}
