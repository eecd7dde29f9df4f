package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.addresses.AddressesActivity;
import com.ua.selvirex.contacthdwidgets.screens.emails.EmailsActivity;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;
import com.ua.selvirex.contacthdwidgets.screens.websites.WebSitesActivity;

/**
 * The intents that open a contact's pickers when a widget button's action is "choose each time":
 * the phone numbers (for a call, an SMS or a messenger), the e-mail addresses, the web sites and
 * the postal addresses. Each carries the widget (appWidgetId, may be null), the stored contact
 * (user_id) and the phone contact (contact_id, lookup_key) with the button's current value. From a
 * widget (not an activity) the picker starts in a new task.
 */
public final class ContactActionIntents {
    private ContactActionIntents() {
    }

    private static Intent withContact(Context context, Intent intent, Integer appWidgetId, String userId, Long contactId, String lookupKey) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("appWidgetId", appWidgetId);
        intent.putExtra("user_id", userId);
        intent.putExtra("contact_id", contactId);
        intent.putExtra("lookup_key", lookupKey);
        return intent;
    }

    /** The contact's phone numbers, to call, text or message with this contact type. */
    public static Intent createContactActionIntent(Context context, Integer appWidgetId, String userId, Long contactId, String lookupKey, String phoneNumber, ContactType contactType) {
        Intent intent = withContact(context, new Intent(context, PhonesActivity.class), appWidgetId, userId, contactId, lookupKey);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("contact_type_id", contactType.getId());
        return intent;
    }

    /** The same as createContactActionIntent (the widgets' name for it). */
    public static Intent createPhonesIntent(Context context, Integer appWidgetId, String userId, Long contactId, String lookupKey, String phoneNumber, ContactType contactType) {
        return createContactActionIntent(context, appWidgetId, userId, contactId, lookupKey, phoneNumber, contactType);
    }

    public static Intent createEmailsIntent(Context context, Integer appWidgetId, String userId, Long contactId, String lookupKey, String email) {
        Intent intent = withContact(context, new Intent(context, EmailsActivity.class), appWidgetId, userId, contactId, lookupKey);
        intent.putExtra("email", email);
        return intent;
    }

    public static Intent createWebSitesIntent(Context context, Integer appWidgetId, String userId, Long contactId, String lookupKey, String url) {
        Intent intent = withContact(context, new Intent(context, WebSitesActivity.class), appWidgetId, userId, contactId, lookupKey);
        intent.putExtra("url", url);
        return intent;
    }

    public static Intent createAddressesIntent(Context context, Integer appWidgetId, String userId, Long contactId, String lookupKey, String address) {
        Intent intent = withContact(context, new Intent(context, AddressesActivity.class), appWidgetId, userId, contactId, lookupKey);
        intent.putExtra("address", address);
        return intent;
    }
}
