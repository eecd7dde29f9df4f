/*
 * Builds the Android Intent that a widget contact button launches. The choice depends on the
 * contact type, the button action id stored on the contact, which packages are installed and which
 * permissions are granted. createIntent is the entry point: it switches on ContactType, hands
 * WHATSAPP, WHATSAPP_BUSINESS, CALL and SMS to their own methods, and handles the other types
 * inline. Most branches start from a per-type Edit*Activity intent, a not-synced notice or the
 * system contact editor. That base intent is replaced only when a contact is stored, the call is
 * not a layout preview, and the action can be served. Shared helpers build data URIs through
 * ContactManager and pick a SIM slot from a stored per-number row or a preference; when an app or
 * permission is missing they fall back to a store page, a permission request or the permission
 * settings screen.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.base.ToastActivity;
import com.ua.selvirex.contacthdwidgets.screens.calllog.CallLogActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditAddressActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditEmailActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditFacebookActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditGoogleMeetActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditInstagramActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditOdnoklassnikiActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSignalActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSkypeActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSmsActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTelegramActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTwitterActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditViberActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditVkontakteActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWebSiteActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWhatsAppActivity;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Holds its collaborators in public final fields set once by the constructor. Every intent builder
 * reads them and none reassigns them, so one instance can serve repeated createIntent calls.
 */
public final class ContactIntents {

    /** The click action a widget stored for one of its contacts and a contact type, or null (WidgetClickActionDao.findAction). */
    public interface ClickActions {
        WidgetClickAction findAction(int appWidgetId, String userId, ContactType contactType);
    }

    /**
     * Reports whether SIM selection is on (isSimSelectionEnabled) and writes a chosen slot into
     * call and SMS intents (putSimSlot). This class calls putSimSlot only for slots 0 to 2.
     */
    public final SimSlotHelper simSlotHelper;
    public final Context context;
    /**
     * Turns a lookup key, a phone and a mimetype into the data URI handed to messenger apps. Its
     * own context is also the one used for the SMS thread query in createSmsIntentForSlot.
     */
    public final ContactManager contactUris;
    /**
     * Reached as dataStore.holder.dataSource.database by getSimSlot, which looks up a per-number
     * SIM row there.
     */
    public final DataSourceHolder dataStore;
    /**
     * Used only through getButtonActionData, which supplies the per-widget override data for EMAIL
     * action 2, WEB_SITE action 2, ADDRESS action 2, CALL action 4 and SMS action 3.
     */
    public final ClickActions actionStore;
    /**
     * getSimSlot reads preferences.prefs under preferences.key to get the SIM choice mode when no
     * per-number row exists.
     */
    public final PreferencesWrapper preferences;
    /**
     * Resolves the string resources used for toast_text extras and for the not-synchronized
     * message in createSignalCallIntent.
     */
    public final StringResolver resources;

    /**
     * Stores each collaborator exactly as given and validates nothing, so a null argument only
     * shows up later, in whichever builder first uses that field.
     */
    public ContactIntents(Context context, SimSlotHelper simSlotHelper, ContactManager contactUris, DataSourceHolder dataStore, ClickActions actionStore, PreferencesWrapper preferences, StringResolver resources) {
        this.context = context;
        this.simSlotHelper = simSlotHelper;
        this.contactUris = contactUris;
        this.dataStore = dataStore;
        this.actionStore = actionStore;
        this.preferences = preferences;
        this.resources = resources;
    }

    /**
     * Builds a geo: VIEW URI that carries only a query. Uri.encode escapes the address, so "1 Main
     * St, Town" becomes geo:0,0?z=15&q=1%20Main%20St%2C%20Town. The 0,0 coordinates leave the
     * location to the q query, and z=15 sets the zoom level.
     */
    public static Intent createMapIntent(String address) {
        Intent mapIntent = new Intent("android.intent.action.VIEW");
        Uri parse = Uri.parse("geo:0,0?z=15&q=" + Uri.encode(address));
        parse.getClass();
        mapIntent.setData(parse);
        return mapIntent;
    }

    public static Intent createEmailIntent(String email) {
        return createEmailIntent(null, email);
    }

    public static Intent createEmailIntent(ContactIntents contactIntents, String email) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        Uri parse = Uri.parse("mailto:" + email);
        parse.getClass();
        intent.setData(parse);
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        String str = "";
        if (!TextUtils.isEmpty(str)) {
            intent.putExtra("android.intent.extra.SUBJECT", str);
        }
        if (!TextUtils.isEmpty(str)) {
            intent.putExtra("android.intent.extra.TEXT", str);
        }
        return intent;
    }

    /**
     * Builds skype:<login>?call&video=<flag>, where the boolean prints as true or false;
     * createSkypeIntent("user1", true) yields skype:user1?call&video=true. The login is not
     * encoded, and a null login puts the text null into the URI.
     */
    public static Intent createSkypeIntent(String login, boolean isVideoCall) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri parse = Uri.parse("skype:" + login + "?call&video=" + isVideoCall);
        parse.getClass();
        intent.setData(parse);
        return intent;
    }

    /**
     * Returns the given fallback intent untouched when the phone is null or empty. With the SMS
     * permission granted, it delegates to createSmsIntent on the supplied instance, which also
     * chooses the SIM slot.
     */
    public static final Intent smsIntentWithPermission(Intent intent, Context context, ContactIntents contactIntents, String phone) {
        if (phone == null || phone.length() == 0) return intent;

        String[] smsPermissions = LayoutResolver.SMS_PERMISSIONS;

        // Arrays.copyOf with length 1 means only the first entry of SMS_PERMISSIONS is checked.
        // When that entry is missing, the request names the whole array.
        if (!PermissionChecks.hasPermissions(context, Arrays.copyOf(smsPermissions, 1))) {
            return PermissionRequestIntents.createPermissionRequestIntent(context, smsPermissions);
        }

        return contactIntents.createSmsIntent(phone);
    }

    /**
     * Resolves the WHATSAPP button in stages: a store page when the package is missing, otherwise
     * a not-synced notice or the EditWhatsAppActivity intent. That base intent is replaced only
     * for a stored contact outside a layout preview. With a lookup key, action 2 opens the contact
     * action screen, action 0 the profile chat, and actions 1 and 3 the voip.call and video.call
     * data URIs. Without a lookup key, only action 0 with a usable number changes the result.
     */
    public final Intent createWhatsAppIntent(Context context, Integer simSlot, User user, boolean fromLayoutPreview) {
        ContactType owner = ContactType.WHATSAPP;
        if (ToastUtils.isPackageInstalled(context, owner.getPackageName())) {
            Contact contact = (Contact) user.getContacts().get(owner);
            Intent intent;
            if (contact == null) {
                intent = ErrorHandler.createNotSyncedIntent(context, owner);
            } else {
                intent = StringFormat.createActivityIntent(user.getId(), context, EditWhatsAppActivity.class, "user_id", user.getId());
                intent.putExtra("contact_type_id", owner.getId());
            }
            // A missing contact or a preview render ends here with the base intent, which then
            // carries no re-added type id beyond what the editor intent already has.
            if (contact != null && !fromLayoutPreview) {
                int action = contact.getButtonActionId();
                String lookupKey = contact.getLookupKey();
                Long contactId = contact.getContactId();
                String phone = contact.getPhoneNumber();
                if (lookupKey != null && lookupKey.length() != 0) {
                    if (action == 2) {
                        intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), contactId, lookupKey, null, owner);
                    } else if (action == 0 && !PermissionChecks.hasContactPermission(context)) {
                        intent = PermissionRequestIntents.createPermissionRequestIntent(context, LayoutResolver.CONTACTS_PERMISSIONS);
                    } else if ((action != 1 && action != 3) || (PermissionChecks.hasPhonePermission(context) && PermissionChecks.hasContactPermission(context))) {
                        if (action == 0) {
                            intent = createWhatsAppProfileIntent(lookupKey, phone, "vnd.android.cursor.item/vnd.com.whatsapp.profile", owner.getPackageName());
                        } else if (action == 1) {
                            intent = createWhatsAppVoipIntent(lookupKey, phone);
                        } else if (action == 3) {
                            intent = createWhatsAppVideoIntent(lookupKey, phone);
                        }
                    } else {
                        intent = PermissionRequestIntents.createPermissionSettingsIntent(context);
                    }
                } else if (action == 0) {
                    // Not in the contact book: open the chat by the plain phone number
                    String normalizedNumber = phone != null ? CursorUtil.normalizeNumber(phone) : null;
                    if (normalizedNumber != null && normalizedNumber.length() != 0) {
                        intent = createWhatsAppProfileIntent("", phone, "vnd.android.cursor.item/vnd.com.whatsapp.profile", owner.getPackageName());
                    }
                }
                // The type id is added again because none of the replacement intents above is
                // built with it; on the editor intent it simply overwrites the same value.
                intent.putExtra("contact_type_id", owner.getId()).getClass();
            }
            return intent;
        }
        // The store page is started with FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when an activity is started from a non-activity context.
        Intent marketIntent = new Intent("android.intent.action.VIEW");
        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        marketIntent.setData(Uri.parse("market://details?id=" + owner.getPackageName()));
        return marketIntent;
    }

    /**
     * Targets the WHATSAPP package with the contact's data row URI for the voip.call mimetype. No
     * fallback is applied, so a null data URI leaves an intent that has only its type set.
     */
    public final Intent createWhatsAppVoipIntent(String lookupKey, String phone) {

        Intent whatsAppIntent = new Intent("android.intent.action.VIEW");
        String mimetype = "vnd.android.cursor.item/vnd.com.whatsapp.voip.call";
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimetype);
        whatsAppIntent.setDataAndType(dataUri, mimetype);
        whatsAppIntent.setPackage(ContactType.WHATSAPP.getPackageName());
        return whatsAppIntent;
    }

    /**
     * Differs from createWhatsAppVoipIntent only in the video.call mimetype.
     */
    public final Intent createWhatsAppVideoIntent(String lookupKey, String phone) {

        Intent whatsAppIntent = new Intent("android.intent.action.VIEW");
        String mimetype = "vnd.android.cursor.item/vnd.com.whatsapp.video.call";
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimetype);
        whatsAppIntent.setDataAndType(dataUri, mimetype);
        whatsAppIntent.setPackage(ContactType.WHATSAPP.getPackageName());
        return whatsAppIntent;
    }

    public final Intent createWhatsAppProfileIntent(String lookupKey, String phone, String mimetype, String packageName) {
        Intent whatsappIntent = new Intent("android.intent.action.VIEW");
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimetype);
        whatsappIntent.setDataAndType(dataUri, mimetype);
        whatsappIntent.setPackage(packageName);

        String normalizedNumber = null;
        if (phone != null)
            normalizedNumber = CursorUtil.normalizeNumber(phone);

        if (normalizedNumber != null && normalizedNumber.length() != 0
                && (dataUri == null || !ToastUtils.canHandleIntent(context, whatsappIntent))) {
            Uri useWhatsAppFallbackUri = new Uri.Builder()
                    .scheme("whatsapp")
                    .authority("send")
                    .appendQueryParameter("phone", normalizedNumber)
                    .build();

            // Passing null as the type clears the mimetype so the whatsapp: link is resolved by
            // scheme; the package set above stays on the intent.
            whatsappIntent.setDataAndType(useWhatsAppFallbackUri, null);
        }
        return whatsappIntent;
    }

    /**
     * Returns the data of the per-widget click action stored for this user and type. It returns
     * null when simSlot is null or when no action row exists.
     */
    public final String getButtonActionData(Integer simSlot, String userId, ContactType contactType) {

        if (simSlot == null) return null;

        // The value that arrives as simSlot is handed to findAction as its appWidgetId argument,
        // so whatever the callers pass under that name is looked up as a widget id.
        WidgetClickAction widgetClickAction = actionStore.findAction(simSlot.intValue(), userId, contactType);

        if (widgetClickAction == null) {
            return null;
        }
        return widgetClickAction.getData();
    }

    /**
     * Maps one contact type of a user to the intent its widget button launches. Branches share a
     * pattern: pick a base intent, return it unchanged when fromLayoutPreview is true or no usable
     * contact data is stored, otherwise read getButtonActionId() and replace it with an app,
     * permission-request or settings intent, then tag contact_type_id. Action ids are per type, so
     * the same number selects different targets in different branches.
     */
    public final Intent createIntent(Integer simSlot, User user, ContactType contactType, boolean fromLayoutPreview) {

        // Every permission request built inline in this switch asks for this contacts set.
        String[] permissions = LayoutResolver.CONTACTS_PERMISSIONS;
        String toastText;
        StringResolver resources = this.resources;
        // Holds, depending on the branch, the stored value that must be present before an action
        // is resolved: an email, a social id, a nickname, a site URL or an address. It starts
        // null, so a branch whose contact is missing sees null and keeps its base intent.
        String number = null;
        String nickname = null;
        int action;
        Contact contact;
        Intent intent;
        Context context = this.context;

        // A null contactType makes this enum switch throw NullPointerException. A type without a
        // case reaches default and gets a toast intent.
        switch (contactType) {
            case WHATSAPP:
                return createWhatsAppIntent(context, simSlot, user, fromLayoutPreview);

            case WHATSAPP_BUSINESS:
                return createWhatsAppBusinessIntent(context, simSlot, user, fromLayoutPreview);

            case VIBER:

                // VIBER gives a store page when the package is missing and a not-synced notice
                // when no contact is stored. With a lookup key, action 4 opens the contact action
                // screen, and every other action first requires contact permission. Without a
                // lookup key, the base intent is kept and only contact_type_id is re-added.
                ContactType owner = ContactType.VIBER;

                if (!ToastUtils.isPackageInstalled(context, owner.getPackageName())) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=" + owner.getPackageName()));
                    return intent;
                }

                contact = (Contact) user.getContacts().get(owner);

                if (contact == null) {

                    intent = ErrorHandler.createNotSyncedIntent(context, owner);
                } else {

                    intent = StringFormat.createActivityIntent(user.getId(), context, EditViberActivity.class, "user_id", user.getId());
                    intent.putExtra("contact_type_id", owner.getId());
                }

                if (contact != null && !fromLayoutPreview) {
                    action = contact.getButtonActionId();
                    String lookupKey = contact.getLookupKey();
                    Long contactId = contact.getContactId();
                    String phone = contact.getPhoneNumber();

                    if (lookupKey != null && lookupKey.length() != 0) {

                        if (action == 4) {

                            intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), contactId, lookupKey, null, owner);
                        } else if (!PermissionChecks.hasContactPermission(context)) {

                            intent = PermissionRequestIntents.createPermissionRequestIntent(context, permissions);
                        } else if (action == 0) {

                            // Action 1 with an empty phone, or a value outside 0 to 4, matches
                            // none of these branches and keeps the editor intent.
                            intent = createViberMessageIntent(lookupKey, phone);
                        } else if (action == 1 && phone != null && phone.length() != 0) {

                            // Action 1 names an explicit activity in the VIBER package, so the
                            // system does not choose a dialer for the tel: URI. Uri.encode escapes
                            // the number, so "+1 555" becomes tel:%2B1%20555.
                            Intent viberIntent = new Intent("android.intent.action.VIEW");
                            Uri parse = Uri.parse("tel:" + Uri.encode(phone));
                            parse.getClass();
                            viberIntent.setData(parse);
                            viberIntent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
                            viberIntent.setPackage(owner.getPackageName());
                            intent = viberIntent;
                        } else if (action == 2) {

                            intent = createViberCallIntent(lookupKey, phone);
                        } else if (action == 3) {

                            intent = createViberOutIntent(lookupKey, phone);
                        }
                    }

                    intent.putExtra("contact_type_id", owner.getId()).getClass();
                }
                return intent;

            case SIGNAL:

                // Unlike VIBER, SIGNAL needs both a lookup key and a phone before any action is
                // resolved. Action 2 skips the permission checks. Action 0 needs contact
                // permission and otherwise gets a permission request; action 1 needs phone and
                // contact permission and otherwise gets the settings screen. Other values keep the
                // editor intent.
                ContactType owner2 = ContactType.SIGNAL;

                if (!ToastUtils.isPackageInstalled(context, owner2.getPackageName())) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=" + owner2.getPackageName()));
                    return intent;
                }

                contact = (Contact) user.getContacts().get(owner2);

                if (contact == null) {

                    intent = ErrorHandler.createNotSyncedIntent(context, owner2);
                } else {

                    intent = StringFormat.createActivityIntent(user.getId(), context, EditSignalActivity.class, "user_id", user.getId());
                    intent.putExtra("contact_type_id", owner2.getId());
                }

                if (contact != null && !fromLayoutPreview) {
                    action = contact.getButtonActionId();
                    String lookupKey = contact.getLookupKey();
                    Long contactId = contact.getContactId();
                    String phone = contact.getPhoneNumber();

                    if (lookupKey != null && lookupKey.length() != 0 && phone != null && phone.length() != 0) {

                        if (action == 2) {

                            intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), contactId, lookupKey, null, owner2);
                        } else if (action == 0 && !PermissionChecks.hasContactPermission(context)) {

                            intent = PermissionRequestIntents.createPermissionRequestIntent(context, permissions);
                        } else if (action == 1 && (!PermissionChecks.hasPhonePermission(context) || !PermissionChecks.hasContactPermission(context))) {

                            intent = PermissionRequestIntents.createPermissionSettingsIntent(context);
                        } else if (action == 0) {

                            intent = createSignalMessageIntent(lookupKey, phone);
                        } else if (action == 1) {

                            intent = createSignalCallIntent(lookupKey, phone);
                        }
                    }

                    intent.putExtra("contact_type_id", owner2.getId()).getClass();
                }
                return intent;

            // EMAIL without a stored contact returns the system contact editor for the user's
            // contact. With a stored contact it returns the EditEmailActivity intent, and number
            // takes the stored address.
            case EMAIL:
                ContactType owner3 = ContactType.EMAIL;
                contact = (Contact) user.getContacts().get(owner3);
                if (contact == null) {
                    intent = createContactIntent(user.getContactId(), user.getLookupKey());
                } else {
                    intent = StringFormat.createActivityIntent(user.getId(), context, EditEmailActivity.class, "user_id", user.getId());
                    intent.putExtra("contact_type_id", owner3.getId());
                    number = contact.getEmail();
                }
                // number is non-null only when a contact was found, so contact is non-null inside
                // this block. An empty address still enters the block, and action 1 then falls
                // back to mailto for it.
                if (number != null && !fromLayoutPreview) {

                    action = contact.getButtonActionId();
                    String lookupKey = contact.getLookupKey();
                    Long contactId = contact.getContactId();

                    Intent emailIntent;
                    // Action 0 needs no permission. Every later case, including unknown action
                    // values, first requires contact permission; an unknown value then ends in the
                    // same mailto intent as action 0.
                    if (action == 0) {
                        emailIntent = createEmailIntent(this, number);
                    } else if (!PermissionChecks.hasContactPermission(context)) {
                        emailIntent = PermissionRequestIntents.createPermissionRequestIntent(context, permissions);
                    } else if (action == 1) {
                        if (number.length() > 0) {
                            emailIntent = UserSorter.createEmailsIntent(context, simSlot, user.getId(), contactId, lookupKey, number);
                        } else {
                            emailIntent = createEmailIntent(this, number);
                        }
                    } else if (action == 2) {
                        // Action 2 prefers the address stored on the widget's click action. When
                        // none is stored, it opens the same screen as action 1.
                        String data = getButtonActionData(simSlot, user.getId(), owner3);
                        if (data != null && data.length() != 0) {
                            emailIntent = createEmailIntent(this, data);
                        } else {
                            emailIntent = UserSorter.createEmailsIntent(context, simSlot, user.getId(), contactId, lookupKey, number);
                        }
                    } else {
                        emailIntent = createEmailIntent(this, number);
                    }
                    // Returning emailIntent here, not intent, means the editor intent is discarded
                    // once an address exists, whatever the action.
                    emailIntent.putExtra("contact_type_id", owner3.getId()).getClass();
                    return emailIntent;
                }
                return intent;

            // SKYPE builds the editor intent and its toast before checking the package. A missing
            // app therefore returns the store page and discards the editor intent.
            case SKYPE:
                intent = StringFormat.createActivityIntent(user.getId(), context, EditSkypeActivity.class, "user_id", user.getId());
                ContactType owner4 = ContactType.SKYPE;
                intent.putExtra("contact_type_id", owner4.getId());
                if (!fromLayoutPreview) {
                    toastText = resources.resolve(R.string.toast_enter_skype_login);
                    intent.putExtra("toast_text", toastText);
                }

                if (!ToastUtils.isPackageInstalled(context, owner4.getPackageName())) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    marketIntent.setData(Uri.parse("market://details?id=" + owner4.getPackageName()));
                    return marketIntent;
                }

                Contact contact2 = (Contact) user.getContacts().get(owner4);

                if (contact2 == null || fromLayoutPreview) {
                    return intent;
                }

                nickname = contact2.getNickname();

                action = contact2.getButtonActionId();

                // Action 0 opens a chat only for a non-empty nickname; otherwise the editor intent
                // with its toast is kept. Actions 1 and 2 pass the nickname to createSkypeIntent
                // without checking it, with video set to true and false respectively.
                if (action == 0) {

                    if (nickname != null && nickname.length() != 0) {
                        Intent skypeIntent = new Intent("android.intent.action.VIEW");
                        Uri parse2 = Uri.parse("skype:" + nickname + "?chat");
                        parse2.getClass();
                        skypeIntent.setData(parse2);
                        intent = skypeIntent;
                    }
                } else if (action == 1) {

                    intent = createSkypeIntent(nickname, true);
                } else if (action == 2) {

                    intent = createSkypeIntent(nickname, false);
                }

                intent.putExtra("contact_type_id", owner4.getId()).getClass();

                return intent;

            // GOOGLE_MEET needs a lookup key and a phone, like SIGNAL. Action 2 skips the
            // permission checks, and every other action needs both phone and contact permission or
            // gets the settings screen. Actions 0 and 1 differ only in the mimetype passed to
            // getDataUri, and the resulting intent names no package.
            case GOOGLE_MEET:

                ContactType owner5 = ContactType.GOOGLE_MEET;

                if (!ToastUtils.isPackageInstalled(context, owner5.getPackageName())) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=" + owner5.getPackageName()));
                    return intent;
                }

                contact = (Contact) user.getContacts().get(owner5);

                if (contact == null) {

                    intent = ErrorHandler.createNotSyncedIntent(context, owner5);
                } else {

                    intent = StringFormat.createActivityIntent(user.getId(), context, EditGoogleMeetActivity.class, "user_id", user.getId());
                    intent.putExtra("contact_type_id", owner5.getId());
                }

                if (contact != null && !fromLayoutPreview) {

                    action = contact.getButtonActionId();
                    String lookupKey = contact.getLookupKey();
                    Long contactId = contact.getContactId();
                    String phone = contact.getPhoneNumber();

                    if (lookupKey != null && lookupKey.length() != 0 && phone != null && phone.length() != 0) {

                        if (action == 2) {

                            intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), contactId, lookupKey, null, owner5);
                        } else if (PermissionChecks.hasPhonePermission(context) && PermissionChecks.hasContactPermission(context)) {

                            if (action == 0) {

                                Intent googleMeetIntent = new Intent("android.intent.action.VIEW");
                                String mimetype = "vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio";
                                Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimetype);
                                googleMeetIntent.setDataAndType(dataUri, mimetype);
                                intent = googleMeetIntent;
                            } else if (action == 1) {

                                Intent googleMeetIntent2 = new Intent("android.intent.action.VIEW");
                                String mimetype2 = "vnd.android.cursor.item/com.google.android.apps.tachyon.phone";
                                Uri dataUri2 = contactUris.getDataUri(lookupKey, phone, mimetype2);
                                googleMeetIntent2.setDataAndType(dataUri2, mimetype2);
                                intent = googleMeetIntent2;
                            }
                        } else {

                            intent = PermissionRequestIntents.createPermissionSettingsIntent(context);
                        }
                    }

                    intent.putExtra("contact_type_id", owner5.getId()).getClass();
                }
                return intent;

            case FB:
                intent = StringFormat.createActivityIntent(user.getId(), context, EditFacebookActivity.class, "user_id", user.getId());
                ContactType owner6 = ContactType.FB;
                intent.putExtra("contact_type_id", owner6.getId());
                if (!fromLayoutPreview) {
                    toastText = resources.resolve(R.string.enter_nickname_or_id);
                    intent.putExtra("toast_text", toastText);
                }

                Contact contact3 = (Contact) user.getContacts().get(owner6);

                if (contact3 != null) {
                    number = contact3.getSocialId();
                }

                if (contact3 == null || number == null || fromLayoutPreview) {
                    return intent;
                }

                action = contact3.getButtonActionId();

                if (action != 0 && action != 3) {
                    if (action != 1) {
                        if (action == 2) {

                            Intent facebookIntent = new Intent("android.intent.action.VIEW");
                            StringFormat.setDataWithValue("https://www.facebook.com/", number, facebookIntent);
                            intent = facebookIntent;
                        }
                    } else if (ToastUtils.isPackageInstalled(context, owner6.getPackageName()) || ToastUtils.isPackageInstalled(context, "com.facebook.lite")) {

                        Intent facebookIntent2 = new Intent("android.intent.action.VIEW");
                        StringFormat.setDataWithValue("fb://profile/", number, facebookIntent2);
                        intent = facebookIntent2;
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + owner6.getPackageName()));
                    }
                } else if (ToastUtils.isPackageInstalled(context, "com.facebook.orca") || ToastUtils.isPackageInstalled(context, "com.facebook.mlite")) {

                    Intent facebookIntent3 = new Intent("android.intent.action.VIEW");
                    StringFormat.setDataWithValue("fb-messenger://user/", number, facebookIntent3);
                    intent = facebookIntent3;
                } else {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=com.facebook.orca"));
                }

                // The social branches also put user_id on the final intent, whichever intent was
                // chosen, not only on the editor intent.
                intent.putExtra("contact_type_id", owner6.getId());
                intent.putExtra("user_id", user.getId()).getClass();
                return intent;

            // VK resolves only with a stored social id. Actions 0 and 1 try the main or alternate
            // client package, then a third client pinned by setPackage with an http link, then the
            // store page. Action 2 opens the http profile link with no package set.
            case VK:
                intent = StringFormat.createActivityIntent(user.getId(), context, EditVkontakteActivity.class, "user_id", user.getId());
                ContactType owner7 = ContactType.VK;
                intent.putExtra("contact_type_id", owner7.getId());
                if (!fromLayoutPreview) {
                    toastText = resources.resolve(R.string.toast_select_friend);
                    intent.putExtra("toast_text", toastText);
                }
                contact = (Contact) user.getContacts().get(owner7);
                if (contact != null) {
                    number = contact.getSocialId();
                }
                if (contact == null || number == null || fromLayoutPreview) {
                    return intent;
                }
                action = contact.getButtonActionId();

                if (action == 0) {

                    if (ToastUtils.isPackageInstalled(context, owner7.getPackageName()) || ToastUtils.isPackageInstalled(context, "com.vkcoffee.android")) {

                        intent = new Intent("android.intent.action.VIEW");
                        StringFormat.setDataWithValue("vkontakte://vk.com/write", number, intent);
                    } else if (ToastUtils.isPackageInstalled(context, "com.perm.kate_new_6")) {

                        intent = new Intent("android.intent.action.VIEW");
                        intent.setPackage("com.perm.kate_new_6");
                        StringFormat.setDataWithValue("http://vk.com/im?sel=", number, intent);
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + owner7.getPackageName()));
                    }
                } else if (action == 1) {

                    if (ToastUtils.isPackageInstalled(context, owner7.getPackageName()) || ToastUtils.isPackageInstalled(context, "com.vkcoffee.android")) {

                        intent = new Intent("android.intent.action.VIEW");
                        StringFormat.setDataWithValue("vkontakte://profile/", number, intent);
                    } else if (ToastUtils.isPackageInstalled(context, "com.perm.kate_new_6")) {

                        intent = new Intent("android.intent.action.VIEW");
                        intent.setPackage("com.perm.kate_new_6");
                        StringFormat.setDataWithValue("http://vk.com/id", number, intent);
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + owner7.getPackageName()));
                    }
                } else if (action == 2) {

                    intent = new Intent("android.intent.action.VIEW");
                    StringFormat.setDataWithValue("http://vk.com/id", number, intent);
                }

                intent.putExtra("contact_type_id", owner7.getId());
                intent.putExtra("user_id", user.getId()).getClass();
                return intent;

            // ODKL has the same shape as VK with a single client: actions 0 and 1 give app deep
            // links when it is installed and the store page otherwise, and action 2 gives the web
            // profile.
            case ODKL:
                intent = StringFormat.createActivityIntent(user.getId(), context, EditOdnoklassnikiActivity.class, "user_id", user.getId());
                ContactType owner12 = ContactType.ODKL;
                intent.putExtra("contact_type_id", owner12.getId());
                if (!fromLayoutPreview) {
                    toastText = resources.resolve(R.string.toast_select_friend);
                    intent.putExtra("toast_text", toastText);
                }
                contact = (Contact) user.getContacts().get(owner12);
                if (contact != null) {
                    number = contact.getSocialId();
                }
                if (contact == null || number == null || fromLayoutPreview) {
                    return intent;
                }
                action = contact.getButtonActionId();

                if (action == 0) {

                    if (ToastUtils.isPackageInstalled(context, owner12.getPackageName())) {

                        intent = new Intent("android.intent.action.VIEW");
                        StringFormat.setDataWithValue("odnoklassniki://m.odnoklassniki.ru/dk?st.cmd=userMsgs&st.chatWith=", number, intent);
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + owner12.getPackageName()));
                    }
                } else if (action == 1) {

                    if (ToastUtils.isPackageInstalled(context, owner12.getPackageName())) {

                        intent = new Intent("android.intent.action.VIEW");
                        StringFormat.setDataWithValue("odnoklassniki://m.odnoklassniki.ru/profile/", number, intent);
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + owner12.getPackageName()));
                    }
                } else if (action == 2) {

                    intent = new Intent("android.intent.action.VIEW");
                    StringFormat.setDataWithValue("http://www.odnoklassniki.ru/profile/", number, intent);
                }

                intent.putExtra("contact_type_id", owner12.getId());
                intent.putExtra("user_id", user.getId()).getClass();
                return intent;

            // TWITTER proceeds when either the social id or the nickname is non-null. Action 0
            // with the app installed prefers the numeric-id deep link and falls back to the x.com
            // page by nickname. If both strings are empty, the returned VIEW intent carries no
            // data.
            case TWITTER:
                intent = StringFormat.createActivityIntent(user.getId(), context, EditTwitterActivity.class, "user_id", user.getId());
                ContactType owner8 = ContactType.TWITTER;
                intent.putExtra("contact_type_id", owner8.getId());
                if (!fromLayoutPreview) {
                    toastText = resources.resolve(R.string.toast_enter_nickname);
                    intent.putExtra("toast_text", toastText);
                }
                Contact contact5 = (Contact) user.getContacts().get(owner8);
                if (contact5 != null) {
                    number = contact5.getSocialId();
                    nickname = contact5.getNickname();
                }
                if (contact5 == null || (number == null && nickname == null) || fromLayoutPreview) {
                    return intent;
                }

                int action2 = contact5.getButtonActionId();

                if (action2 == 0) {

                    if (ToastUtils.isPackageInstalled(context, owner8.getPackageName())) {

                        Intent twitterIntent = new Intent("android.intent.action.VIEW");
                        if (number != null && number.length() != 0) {
                            StringFormat.setDataWithValue("twitter://user?user_id=", number, twitterIntent);
                        } else if (nickname != null && nickname.length() != 0) {
                            StringFormat.setDataWithValue("https://x.com/", nickname, twitterIntent);
                        }
                        intent = twitterIntent;
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + owner8.getPackageName()));
                    }
                } else if (action2 == 1 && nickname != null && nickname.length() != 0) {

                    Intent twitterIntent2 = new Intent("android.intent.action.VIEW");
                    twitterIntent2.addCategory("android.intent.category.BROWSABLE");
                    Uri parse3 = Uri.parse("https://x.com/".concat(nickname));
                    parse3.getClass();
                    twitterIntent2.setData(parse3);
                    // Flags 0 lists the activities that can handle this BROWSABLE https VIEW,
                    // which the loop then filters by package name.
                    Iterable<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(twitterIntent2, 0);
                    ArrayList<ResolveInfo> arrayList = new ArrayList<>();

                    // Prefer opening the profile page in a web browser
                    for (ResolveInfo it : queryIntentActivities) {
                        // The else-if chain keeps each resolver at most once, even when its
                        // package name contains several of the substrings.
                        if (StringSearch.contains(it.activityInfo.packageName, "chrome", true)) {
                            arrayList.add(it);
                        } else if (StringSearch.contains(it.activityInfo.packageName, "browser", true)) {
                            arrayList.add(it);
                        } else if (StringSearch.contains(it.activityInfo.packageName, "firefox", true)) {
                            arrayList.add(it);
                        } else if (StringSearch.contains(it.activityInfo.packageName, "edge", true)) {
                            arrayList.add(it);
                        } else if (StringSearch.contains(it.activityInfo.packageName, "opera", true)) {
                            arrayList.add(it);
                        }
                    }

                    // The first kept resolver, in the order the package manager returned, wins.
                    // With none kept, no package is set and the system resolves the intent itself.
                    if (!arrayList.isEmpty()) twitterIntent2.setPackage(((ResolveInfo) ListHelpers.first(arrayList)).activityInfo.packageName);
                    intent = twitterIntent2;
                }

                intent.putExtra("contact_type_id", ContactType.TWITTER.getId());
                intent.putExtra("user_id", user.getId()).getClass();
                return intent;

            // INSTAGRAM keys off the stored nickname, which is held in number here. Action 0 pins
            // the app package on the _u profile link, or returns the store page when the app is
            // missing. Action 1 opens the web profile with no package.
            case INSTAGRAM:
                intent = StringFormat.createActivityIntent(user.getId(), context, EditInstagramActivity.class, "user_id", user.getId());
                ContactType owner9 = ContactType.INSTAGRAM;
                intent.putExtra("contact_type_id", owner9.getId());
                if (!fromLayoutPreview) {
                    toastText = resources.resolve(R.string.toast_enter_nickname);
                    intent.putExtra("toast_text", toastText);
                }
                Contact contact6 = (Contact) user.getContacts().get(owner9);
                if (contact6 != null) {
                    number = contact6.getNickname();
                }
                if (contact6 == null || number == null || fromLayoutPreview) {
                    return intent;
                }
                action = contact6.getButtonActionId();
                if (action == 0) {

                    if (ToastUtils.isPackageInstalled(context, owner9.getPackageName())) {

                        Intent instagramIntent = new Intent("android.intent.action.VIEW");
                        instagramIntent.setPackage("com.instagram.android");
                        StringFormat.setDataWithValue("http://instagram.com/_u/", number, instagramIntent);
                        intent = instagramIntent;
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + owner9.getPackageName()));
                    }
                } else if (action == 1) {

                    Intent instagramIntent2 = new Intent("android.intent.action.VIEW");
                    StringFormat.setDataWithValue("http://www.instagram.com/", number, instagramIntent2);
                    intent = instagramIntent2;
                }

                intent.putExtra("contact_type_id", owner9.getId());
                intent.putExtra("user_id", user.getId()).getClass();
                return intent;

            // TELEGRAM resolves an action only when the stored social id is non-empty; otherwise
            // the editor intent is returned with contact_type_id. Clients are tried in a fixed
            // order: the main package, its .web variant, then three other client packages, and
            // finally the store page.
            case TELEGRAM:
                intent = StringFormat.createActivityIntent(user.getId(), context, EditTelegramActivity.class, "user_id", user.getId());
                ContactType owner10 = ContactType.TELEGRAM;
                intent.putExtra("contact_type_id", owner10.getId());
                if (!fromLayoutPreview) {
                    toastText = resources.resolve(R.string.toast_select_friend);
                    intent.putExtra("toast_text", toastText);
                }

                Contact contact10 = (Contact) user.getContacts().get(owner10);

                if (contact10 == null || fromLayoutPreview) {
                    return intent;
                }

                String lookupKey2 = contact10.getLookupKey();
                String phone2 = contact10.getPhoneNumber();
                String nickname2 = contact10.getNickname();
                String socialId = contact10.getSocialId();
                if (socialId != null && socialId.length() != 0) {

                    action = contact10.getButtonActionId();

                    if (action == 0) {
                        // Action 0 proceeds when a nickname exists, when none of the first four
                        // clients is installed, or when contact permission is granted; otherwise
                        // it requests contacts permission. The fifth client is not in this check,
                        // so with only it installed, no nickname and no permission, the result is
                        // the permission request.
                        if ((nickname2 != null && nickname2.length() != 0)
                                || (!ToastUtils.isPackageInstalled(context, owner10.getPackageName()) && !ToastUtils.isPackageInstalled(context, owner10.getPackageName() + ".web") && !ToastUtils.isPackageInstalled(context, "org.telegram.BifToGram") && !ToastUtils.isPackageInstalled(context, "ir.ilmili.telegraph"))
                                || PermissionChecks.hasContactPermission(context)) {

                            if (ToastUtils.isPackageInstalled(context, owner10.getPackageName())) {

                                intent = createTelegramIntent("org.telegram.messenger", socialId, nickname2, lookupKey2, phone2);
                            } else if (ToastUtils.isPackageInstalled(context, owner10.getPackageName() + ".web")) {

                                intent = createTelegramIntent("org.telegram.messenger.web", socialId, nickname2, lookupKey2, phone2);
                            } else if (ToastUtils.isPackageInstalled(context, "org.telegram.BifToGram")) {

                                intent = createBifToGramIntent(socialId, nickname2, lookupKey2, phone2);
                            } else if (ToastUtils.isPackageInstalled(context, "ir.ilmili.telegraph")) {

                                intent = createTelegraphIntent(socialId, nickname2, lookupKey2, phone2);
                            } else if (ToastUtils.isPackageInstalled(context, "org.thunderdog.challegram")) {

                                intent = createChallegramChatIntent(socialId);
                            } else {
                                intent = new Intent("android.intent.action.VIEW");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.parse("market://details?id=" + owner10.getPackageName()));
                            }
                        } else {

                            intent = PermissionRequestIntents.createPermissionRequestIntent(context, permissions);
                        }
                    } else if (action == 1) {
                        // Action 1 opens the web client link built from the social id, with no
                        // package or permission check.
                        Intent telegramIntent = new Intent("android.intent.action.VIEW");
                        StringFormat.setDataWithValue("https://web.telegram.org/#/im?p=u", socialId, telegramIntent);
                        intent = telegramIntent;
                    } else if (action == 2) {

                        // Actions 2 and 3 need phone and contact permission before any client is
                        // chosen. For each client, a missing lookup key falls back to that
                        // client's chat helper. A present lookup key yields a data URI whose
                        // mimetype ends in .call for action 2 or .call.video for action 3, pinned
                        // to that client's package.
                        if (!PermissionChecks.hasPhonePermission(context) || !PermissionChecks.hasContactPermission(context)) {

                            intent = PermissionRequestIntents.createPermissionSettingsIntent(context);
                        } else if (ToastUtils.isPackageInstalled(context, owner10.getPackageName())) {

                            if (lookupKey2 == null || lookupKey2.length() == 0) {

                                intent = createTelegramIntent("org.telegram.messenger", socialId, nickname2, lookupKey2, phone2);
                            } else {

                                Intent telegramIntent2 = new Intent("android.intent.action.VIEW");
                                String mimetype3 = "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call";
                                Uri dataUri3 = contactUris.getDataUri(lookupKey2, phone2, mimetype3);
                                telegramIntent2.setDataAndType(dataUri3, mimetype3);
                                telegramIntent2.setPackage("org.telegram.messenger");
                                intent = telegramIntent2;
                            }
                        } else if (ToastUtils.isPackageInstalled(context, owner10.getPackageName() + ".web")) {

                            if (lookupKey2 == null || lookupKey2.length() == 0) {

                                intent = createTelegramIntent("org.telegram.messenger.web", socialId, nickname2, lookupKey2, phone2);
                            } else {

                                Intent telegramWebIntent = new Intent("android.intent.action.VIEW");
                                String mimetype4 = "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call";
                                Uri dataUri4 = contactUris.getDataUri(lookupKey2, phone2, mimetype4);
                                telegramWebIntent.setDataAndType(dataUri4, mimetype4);
                                telegramWebIntent.setPackage("org.telegram.messenger.web");
                                intent = telegramWebIntent;
                            }
                        } else if (ToastUtils.isPackageInstalled(context, "org.telegram.BifToGram")) {

                            if (lookupKey2 == null || lookupKey2.length() == 0) {

                                intent = createBifToGramIntent(socialId, nickname2, lookupKey2, phone2);
                            } else {

                                Intent bifToGramIntent = new Intent("android.intent.action.VIEW");
                                String mimetype5 = "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.call";
                                Uri dataUri5 = contactUris.getDataUri(lookupKey2, phone2, mimetype5);
                                bifToGramIntent.setDataAndType(dataUri5, mimetype5);
                                bifToGramIntent.setPackage("org.telegram.BifToGram");
                                intent = bifToGramIntent;
                            }
                        } else if (ToastUtils.isPackageInstalled(context, "ir.ilmili.telegraph")) {

                            if (lookupKey2 == null || lookupKey2.length() == 0) {

                                intent = createTelegraphIntent(socialId, nickname2, lookupKey2, phone2);
                            } else {

                                Intent telegraphIntent = new Intent("android.intent.action.VIEW");
                                String mimetype6 = "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.call";
                                Uri dataUri6 = contactUris.getDataUri(lookupKey2, phone2, mimetype6);
                                telegraphIntent.setDataAndType(dataUri6, mimetype6);
                                telegraphIntent.setPackage("ir.ilmili.telegraph");
                                intent = telegraphIntent;
                            }
                        } else if (ToastUtils.isPackageInstalled(context, "org.thunderdog.challegram")) {

                            // No call data URI is built for this client, so both call actions open
                            // its chat instead. That throws NumberFormatException if the social id
                            // is not a decimal long.
                            intent = createChallegramChatIntent(socialId);
                        } else {
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("market://details?id=" + owner10.getPackageName()));
                        }
                    } else if (action == 3) {

                        if (!PermissionChecks.hasPhonePermission(context) || !PermissionChecks.hasContactPermission(context)) {

                            intent = PermissionRequestIntents.createPermissionSettingsIntent(context);
                        } else if (ToastUtils.isPackageInstalled(context, owner10.getPackageName())) {

                            if (lookupKey2 == null || lookupKey2.length() == 0) {

                                intent = createTelegramIntent("org.telegram.messenger", socialId, nickname2, lookupKey2, phone2);
                            } else {

                                Intent telegramIntent3 = new Intent("android.intent.action.VIEW");
                                String mimetype7 = "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call.video";
                                Uri dataUri7 = contactUris.getDataUri(lookupKey2, phone2, mimetype7);
                                telegramIntent3.setDataAndType(dataUri7, mimetype7);
                                telegramIntent3.setPackage("org.telegram.messenger");
                                intent = telegramIntent3;
                            }
                        } else if (ToastUtils.isPackageInstalled(context, owner10.getPackageName() + ".web")) {

                            if (lookupKey2 == null || lookupKey2.length() == 0) {

                                intent = createTelegramIntent("org.telegram.messenger.web", socialId, nickname2, lookupKey2, phone2);
                            } else {

                                Intent telegramWebIntent2 = new Intent("android.intent.action.VIEW");
                                String mimetype8 = "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call.video";
                                Uri dataUri8 = contactUris.getDataUri(lookupKey2, phone2, mimetype8);
                                telegramWebIntent2.setDataAndType(dataUri8, mimetype8);
                                telegramWebIntent2.setPackage("org.telegram.messenger.web");
                                intent = telegramWebIntent2;
                            }
                        } else if (ToastUtils.isPackageInstalled(context, "org.telegram.BifToGram")) {

                            if (lookupKey2 == null || lookupKey2.length() == 0) {

                                intent = createBifToGramIntent(socialId, nickname2, lookupKey2, phone2);
                            } else {

                                Intent bifToGramIntent2 = new Intent("android.intent.action.VIEW");
                                String mimetype9 = "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.call.video";
                                Uri dataUri9 = contactUris.getDataUri(lookupKey2, phone2, mimetype9);
                                bifToGramIntent2.setDataAndType(dataUri9, mimetype9);
                                bifToGramIntent2.setPackage("org.telegram.BifToGram");
                                intent = bifToGramIntent2;
                            }
                        } else if (ToastUtils.isPackageInstalled(context, "ir.ilmili.telegraph")) {

                            if (lookupKey2 == null || lookupKey2.length() == 0) {

                                intent = createTelegraphIntent(socialId, nickname2, lookupKey2, phone2);
                            } else {

                                Intent telegraphIntent2 = new Intent("android.intent.action.VIEW");
                                String mimetype10 = "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.call.video";
                                Uri dataUri10 = contactUris.getDataUri(lookupKey2, phone2, mimetype10);
                                telegraphIntent2.setDataAndType(dataUri10, mimetype10);
                                telegraphIntent2.setPackage("ir.ilmili.telegraph");
                                intent = telegraphIntent2;
                            }
                        } else if (ToastUtils.isPackageInstalled(context, "org.thunderdog.challegram")) {

                            intent = createChallegramChatIntent(socialId);
                        } else {
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("market://details?id=" + owner10.getPackageName()));
                        }
                    }
                }

                intent.putExtra("contact_type_id", owner10.getId()).getClass();
                return intent;

            // LINE checks the package after building the editor intent, so a missing app discards
            // it for the store page. Only action 0 replaces the editor intent; any other value
            // keeps it with contact_type_id.
            case LINE:
                intent = StringFormat.createActivityIntent(user.getId(), context, EditLineActivity.class, "user_id", user.getId());
                ContactType owner11 = ContactType.LINE;
                intent.putExtra("contact_type_id", owner11.getId());
                if (!fromLayoutPreview) {
                    toastText = resources.resolve(R.string.toast_choose_contact);
                    intent.putExtra("toast_text", toastText);
                }
                if (!ToastUtils.isPackageInstalled(context, owner11.getPackageName())) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    marketIntent.setData(Uri.parse("market://details?id=" + owner11.getPackageName()));
                    return marketIntent;
                }
                Contact contact12 = (Contact) user.getContacts().get(owner11);
                if (contact12 != null) {
                    number = contact12.getSocialId();
                }
                if (contact12 == null || number == null || fromLayoutPreview) {
                    return intent;
                }
                action = contact12.getButtonActionId();
                if (action == 0) {

                    intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://line.me/R/home/public/profile?id=sampleid01")));
                }

                intent.putExtra("contact_type_id", owner11.getId()).getClass();
                return intent;

            // Same structure as EMAIL, gated on the stored site URL. Action 0 opens the URL
            // directly, and unknown values do the same once contact permission is granted. Action
            // 1 goes to ContactActionIntents.createWebSitesIntent, and action 2 prefers the
            // widget's stored URL.
            case WEB_SITE:
                Contact contact13 = (Contact) user.getContacts().get(ContactType.WEB_SITE);
                if (contact13 == null) {
                    intent = createContactIntent(user.getContactId(), user.getLookupKey());
                } else {
                    intent = StringFormat.createActivityIntent(user.getId(), context, EditWebSiteActivity.class, "user_id", user.getId());
                    intent.putExtra("contact_type_id", ContactType.WEB_SITE.getId());
                    number = contact13.getWebSiteUrl();
                }
                if (number != null && !fromLayoutPreview) {

                    int action4 = contact13.getButtonActionId();
                    String lookupKey3 = contact13.getLookupKey();
                    Long contactId2 = contact13.getContactId();
                    Intent webSiteIntent;
                    if (action4 == 0) {
                        webSiteIntent = createWebsiteIntent(number);
                    } else if (!PermissionChecks.hasContactPermission(context)) {
                        webSiteIntent = PermissionRequestIntents.createPermissionRequestIntent(context, permissions);
                    } else if (action4 == 1) {
                        webSiteIntent = ContactActionIntents.createWebSitesIntent(context, simSlot, user.getId(), contactId2, lookupKey3, number);
                    } else if (action4 == 2) {
                        String data2 = getButtonActionData(simSlot, user.getId(), ContactType.WEB_SITE);
                        if (data2 != null && data2.length() != 0) {
                            webSiteIntent = createWebsiteIntent(data2);
                        } else {
                            webSiteIntent = ContactActionIntents.createWebSitesIntent(context, simSlot, user.getId(), contactId2, lookupKey3, number);
                        }
                    } else {
                        webSiteIntent = createWebsiteIntent(number);
                    }
                    webSiteIntent.putExtra("contact_type_id", ContactType.WEB_SITE.getId()).getClass();
                    return webSiteIntent;
                }
                return intent;

            // Mirrors WEB_SITE for the stored address. Action 0 and unknown values go to a geo:
            // map query, action 1 goes to LayoutResolver.createAddressIntent, and action 2 uses
            // the widget's stored address when there is one.
            case ADDRESS:
                Contact contact14 = (Contact) user.getContacts().get(ContactType.ADDRESS);
                if (contact14 == null) {
                    intent = createContactIntent(user.getContactId(), user.getLookupKey());
                } else {
                    intent = StringFormat.createActivityIntent(user.getId(), context, EditAddressActivity.class, "user_id", user.getId());
                    intent.putExtra("contact_type_id", ContactType.ADDRESS.getId());
                    number = contact14.getAddress();
                }
                if (number != null && !fromLayoutPreview) {

                    action = contact14.getButtonActionId();
                    String lookupKey4 = contact14.getLookupKey();
                    Long contactId3 = contact14.getContactId();
                    Intent addressIntent;
                    if (action == 0) {
                        addressIntent = createMapIntent(number);
                    } else if (!PermissionChecks.hasContactPermission(context)) {
                        addressIntent = PermissionRequestIntents.createPermissionRequestIntent(context, permissions);
                    } else if (action == 1) {
                        addressIntent = LayoutResolver.createAddressIntent(context, simSlot, user.getId(), contactId3, lookupKey4, number);
                    } else if (action == 2) {
                        String data3 = getButtonActionData(simSlot, user.getId(), ContactType.ADDRESS);
                        if (data3 != null && data3.length() != 0) {
                            addressIntent = createMapIntent(data3);
                        } else {
                            addressIntent = LayoutResolver.createAddressIntent(context, simSlot, user.getId(), contactId3, lookupKey4, number);
                        }
                    } else {
                        addressIntent = createMapIntent(number);
                    }
                    addressIntent.putExtra("contact_type_id", ContactType.ADDRESS.getId()).getClass();
                    return addressIntent;
                }
                return intent;

            case CALL:
                return createCallActionIntent(context, simSlot, user, fromLayoutPreview);

            case SMS:
                return createSmsActionIntent(context, simSlot, user, fromLayoutPreview);

            case CONTACT_CARD:
                Contact contact15 = (Contact) user.getContacts().get(ContactType.CONTACT_CARD);
                if (contact15 != null) {

                    String lookupKey5 = contact15.getLookupKey();
                    Long contactId4 = contact15.getContactId();
                    if (lookupKey5 != null && lookupKey5.length() != 0 && contactId4 != null) {
                        intent = new Intent("android.intent.action.VIEW");
                        Uri lookupUri = ContactsContract.Contacts.getLookupUri(contactId4.longValue(), lookupKey5);
                        lookupUri.getClass();
                        intent.setData(lookupUri);
                        intent.putExtra("contact_type_id", ContactType.CONTACT_CARD.getId()).getClass();
                        return intent;
                    }
                }
                return StringFormat.createActivityIntent(user.getId(), context, UserActivity.class, "user_id", user.getId());

            // Types without a case get a toast intent for the application-not-found string.
            default:
                return UserSorter.createToastIntent(context, R.string.toast_application_not_found);
        }
    }

    /**
     * Resolves the CALL button. withToast plays the role that fromLayoutPreview plays elsewhere:
     * resolution is skipped when it is true. Action 3 opens the contact action screen with no
     * permission check; every other action needs phone and contact permission or gets the settings
     * intent. phone_number and contact_type_id are put on whatever intent is chosen, phone_number
     * even when it is null.
     */
    public final Intent createCallActionIntent(Context context, Integer simSlot, User user, boolean withToast) {
        Intent intent;
        Contact callContact = (Contact) user.getContacts().get(ContactType.CALL);
        if (callContact == null) {
            intent = createContactIntent(user.getContactId(), user.getLookupKey());
        } else {
            intent = StringFormat.createActivityIntent(user.getId(), context, EditCallActivity.class, "user_id", user.getId());
            intent.putExtra("contact_type_id", ContactType.CALL.getId());
        }
        if (callContact != null && !withToast) {
            int action = callContact.getButtonActionId();
            String phoneNumber = callContact.getPhoneNumber();
            Long callContactId = callContact.getContactId();
            String lookUpKey = callContact.getLookupKey();
            if (action == 3) {
                intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), callContactId, lookUpKey, phoneNumber, ContactType.CALL);
            } else if (PermissionChecks.hasPhonePermission(context) && PermissionChecks.hasContactPermission(context)) {
                // Places a direct call for action 0, or for action 2 with no missed calls, when
                // the number is non-empty. Example: action 2 with missedCount 0 and number "555"
                // calls 555; the same with missedCount 3 skips this line.
                if ((action == 0 || (action == 2 && callContact.getMissedCount() == 0)) && phoneNumber != null && phoneNumber.length() != 0) {
                    intent = createCallIntent(phoneNumber);
                } else if ((action != 1 && (action != 2 || callContact.getMissedCount() <= 0)) || callContactId == null || lookUpKey == null || lookUpKey.length() == 0) {
                    if (action == 4) {
                        String data = getButtonActionData(simSlot, user.getId(), ContactType.CALL);
                        if (data != null && data.length() != 0) {
                            intent = createCallIntent(data);
                        } else {
                            intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), callContactId, lookUpKey, phoneNumber, ContactType.CALL);
                        }
                    } else {
                        intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), callContactId, lookUpKey, phoneNumber, ContactType.CALL);
                    }
                } else {
                    Intent callLogIntent = StringFormat.createActivityIntent(user.getId(), context, CallLogActivity.class, "user_id", user.getId());
                    // callContactId is non-null here because the condition above sends a null id
                    // to the other branch.
                    callLogIntent.putExtra("contact_id", callContactId.longValue());
                    callLogIntent.putExtra("lookup_key", lookUpKey);
                    intent = callLogIntent;
                }
            } else {
                intent = PermissionRequestIntents.createPermissionSettingsIntent(context);
            }
            intent.putExtra("contact_type_id", ContactType.CALL.getId());
            intent.putExtra("phone_number", phoneNumber).getClass();
        }
        return intent;
    }

    /**
     * Builds ACTION_CALL for the number and adds the SIM slot only for 0, 1 or 2; -1 or any other
     * value means no slot. Uri.fromParts encodes the number, so a # stays part of it instead of
     * starting a fragment.
     */
    public final Intent createDirectCallIntent(int simSlot, String phone) {
        Intent dial;
        Intent call = new Intent("android.intent.action.CALL");
        call.setData(Uri.fromParts("tel", phone, null));
        if (simSlot == 0 || simSlot == 1 || simSlot == 2) {
            simSlotHelper.putSimSlot(call, simSlot);
        }
        // When no activity can handle the CALL intent, a DIAL intent with the same number and no
        // slot is returned instead.
        if (!ToastUtils.canHandleIntent(context, call)) {
            dial = new Intent("android.intent.action.DIAL");
            dial.setData(Uri.fromParts("tel", phone, null));
        } else {
            dial = call;
        }
        return dial;
    }

    /**
     * With SIM selection disabled, the call carries no slot. Otherwise getSimSlot decides: a slot
     * of -1 also gives a slot-less call, and null returns a SIM selection intent for CALL, so the
     * user picks.
     */
    public final Intent createCallIntent(String phone) {

        if (!simSlotHelper.isSimSelectionEnabled(1)) {
            return createDirectCallIntent(-1, phone);
        }

        Integer simSlot = getSimSlot(phone);

        if (simSlot != null) {
            return createDirectCallIntent(simSlot.intValue(), phone);
        }

        return TaskRunner.createSimSelectIntent(context, phone, ContactType.CALL);
    }

    /**
     * Makes the same decision as createCallIntent but ends in createSmsIntentForSlot or a SIM
     * selection intent for SMS.
     */
    public final Intent createSmsIntent(String phone) {

        if (!simSlotHelper.isSimSelectionEnabled(1)) {
            return createSmsIntentForSlot(-1, phone);
        }

        Integer simSlot = getSimSlot(phone);

        if (simSlot != null) {
            return createSmsIntentForSlot(simSlot.intValue(), phone);
        }

        return TaskRunner.createSimSelectIntent(context, phone, ContactType.SMS);
    }

    public final Intent createContactIntent(long contactId, String lookupKey) {

        Uri lookupUri = ContactsContract.Contacts.getLookupUri(contactId, lookupKey);
        lookupUri.getClass();

        Intent editIntent = new Intent("android.intent.action.EDIT");
        editIntent.setDataAndType(lookupUri, "vnd.android.cursor.item/contact");
        editIntent.putExtra("finishActivityOnSaveCompleted", true);

        if (!ToastUtils.canHandleIntent(context, editIntent)) {

            Intent viewIntent = new Intent("android.intent.action.VIEW");
            Uri lookupUri2 = ContactsContract.Contacts.getLookupUri(contactId, lookupKey);
            lookupUri2.getClass();
            viewIntent.setData(lookupUri2);
            return viewIntent;
        }

        return editIntent;
    }

    /**
     * Uses the SIGNAL call data row when getDataUri finds one. Otherwise it returns an intent for
     * ToastActivity whose toast_text is contact_book_not_synchronized, formatted with the SIGNAL
     * type's display text.
     */
    public final Intent createSignalCallIntent(String lookupKey, String phone) {

        String mimetype = "vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.call";
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimetype);

        if (dataUri != null) {

            Intent callIntent = new Intent("android.intent.action.VIEW");
            callIntent.setDataAndType(dataUri, mimetype);
            return callIntent;
        }

        String toastText = resources.resolve(R.string.contact_book_not_synchronized,
                new Object[]{resources.resolve(ContactType.SIGNAL.getTextResId(), new Object[0])});
        Intent intent = new Intent(context, ToastActivity.class);
        intent.putExtra("toast_text", toastText);
        return intent;
    }

    /**
     * With a data row, it returns a VIEW intent with the contact mimetype. Without one, the same
     * intent switches to SENDTO smsto:<phone> and keeps that mimetype as its type; the phone is
     * concatenated unencoded.
     */
    public final Intent createSignalMessageIntent(String lookupKey, String phone) {

        Intent messageIntent = new Intent();
        String mimetype = "vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.contact";
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimetype);

        if (dataUri != null) {

            messageIntent.setAction("android.intent.action.VIEW");
            messageIntent.setDataAndType(dataUri, mimetype);
            return messageIntent;
        }

        messageIntent.setAction("android.intent.action.SENDTO");
        Uri parse = Uri.parse("smsto:" + phone);
        parse.getClass();
        messageIntent.setDataAndType(parse, mimetype);
        return messageIntent;
    }

    /**
     * Returns the slot to use for a number; a stored SimCardPhone row for that number wins, and
     * its slot id is returned as is. Otherwise the SIM choice mode from preferences, read with
     * default "3", is mapped by ordinal: 0 gives -1 (no slot), 1 gives slot 0, 2 gives slot 1, and
     * 3 gives null, which callers turn into a SIM selection intent. Any other ordinal is reported
     * and also yields null.
     */
    public final Integer getSimSlot(String phoneNumber) {

        DatabaseTask dbTask = new DatabaseTask(phoneNumber, (byte) 3);
        SimCardPhone result = (SimCardPhone) TaskRunner.runTask(dataStore.holder.dataSource.database, true, false, dbTask);

        if (result != null) return result.getSlotId();

        String simChoiceMode = preferences.key;
        String valueOf = String.valueOf(3);
        String anyString = preferences.prefs.getString(simChoiceMode, valueOf);

        SimSelectionMode mode;

        if (anyString != null) {
            // A stored value that is not an integer makes parseInt throw NumberFormatException out
            // of this method.
            mode = SimSelectionModeCompanion.fromValue(Integer.parseInt(anyString));
        } else {
            mode = SimSelectionMode.ABLE_TO_SET;
        }

        byte value = mode.value;
        // The mode is converted back through its byte value before the ordinal is taken, so the
        // checks below use the ordinal of the mode that value maps to.
        int ordinal = SimSelectionModeCompanion.fromValue(value).ordinal();

        if (ordinal == 0) return -1;
        if (ordinal == 1) return 0;
        if (ordinal == 2) return 1;
        if (ordinal == 3) return null;

        ErrorHandler.report(new IllegalStateException("SIM mode " + ordinal));
        return null;
    }

    /**
     * withToast skips resolution, as in createCallActionIntent. No action here checks phone or
     * contact permission up front; only the sends that pass through smsIntentWithPermission check
     * the SMS permission.
     */
    public final Intent createSmsActionIntent(Context context, Integer simSlot, User user, boolean withToast) {
        Intent intent;
        Contact contact = (Contact) user.getContacts().get(ContactType.SMS);
        if (contact == null) {
            intent = createContactIntent(user.getContactId(), user.getLookupKey());
        } else {
            intent = StringFormat.createActivityIntent(user.getId(), context, EditSmsActivity.class, "user_id", user.getId());
            intent.putExtra("contact_type_id", ContactType.SMS.getId());
        }
        if (contact != null && !withToast) {
            String phoneNumber = contact.getPhoneNumber();
            String missedNumber = contact.getMissedNumber();
            String lastNumber = contact.getLastNumber();
            Long contactId = contact.getContactId();
            String lookupKey = contact.getLookupKey();
            int action = contact.getButtonActionId();
            if (action == 0) {
                // When missed messages sit in several threads, the contact action screen opens
                // instead of a single conversation.
                if (contact.getMissedCount() > 0 && contact.getUnreadMessageInSeveralThread()) {
                    intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), contactId, lookupKey, phoneNumber, ContactType.SMS);
                } else {
                    // Reply to the missed number first, then to the last used one
                    String phone;
                    if (contact.getMissedCount() > 0 && missedNumber != null && missedNumber.length() != 0) {
                        phone = missedNumber;
                    } else if (lastNumber != null && lastNumber.length() != 0) {
                        phone = lastNumber;
                    } else {
                        phone = phoneNumber;
                    }
                    // Example: missedCount 2 with missedNumber "555" texts 555, while missedCount
                    // 0 with lastNumber "777" texts 777. An empty chosen number makes
                    // smsIntentWithPermission return the editor intent built above.
                    intent = smsIntentWithPermission(intent, context, this, phone);
                }
            } else if (action == 1) {
                intent = smsIntentWithPermission(intent, context, this, phoneNumber);
            } else if (action == 2) {
                intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), contactId, lookupKey, phoneNumber, ContactType.SMS);
            } else if (action == 3) {
                // Action 3 texts the widget's stored number when there is one; otherwise it opens
                // the contact action screen like action 2. Actions above 3 keep the editor intent.
                String data = getButtonActionData(simSlot, user.getId(), ContactType.SMS);
                if (data != null && data.length() != 0) {
                    intent = smsIntentWithPermission(intent, context, this, data);
                } else {
                    intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), contactId, lookupKey, phoneNumber, ContactType.SMS);
                }
            }
            // These extras are added after the action is resolved, so they also land on
            // permission-request and contact action intents.
            intent.putExtra("contact_type_id", ContactType.SMS.getId());
            intent.putExtra("phone_number", phoneNumber);
        }
        return intent;
    }

    /**
     * Returns a bare SENDTO with no data and no slot when the phone is empty. Otherwise the regex
     * strips every character except digits, |, +, # and *, so "(555) 010-0100" becomes
     * "5550100100". If nothing is left, as for "abc", the raw string is used. The slot is added
     * last, only for 0 to 2.
     */
    public final Intent createSmsIntentForSlot(int simSlot, String phone) {
        String cleanedPhone;
        Intent smsIntent = new Intent("android.intent.action.SENDTO");
        if (phone.length() > 0) {
            Pattern cleanerRegex = Pattern.compile("[^0-9|\\+\\#\\*]");
            cleanerRegex.getClass();
            cleanedPhone = cleanerRegex.matcher(phone).replaceAll("");
            cleanedPhone.getClass();
            if (cleanedPhone.length() == 0) {
                cleanedPhone = phone;
            }

            Context context = this.context;

            Intent intent;
            // The default SMS package comes from the secure setting sms_default_application. Any
            // exception during this lookup is logged and treated as having no default app.
            try {
                String defaultSmsPackage = Settings.Secure.getString(context.getContentResolver(), "sms_default_application");
                intent = context.getPackageManager().getLaunchIntentForPackage(defaultSmsPackage);
            } catch (Exception e) {
                AppLogger.INSTANCE.logError(e, "IntentManager getDefaultSmsApp");
                intent = null;
            }

            String manufacturer = Build.MANUFACTURER;
            manufacturer.getClass();
            Locale locale = Locale.getDefault();
            locale.getClass();
            // The manufacturer is lower-cased with the default locale before the substring check,
            // and the check also requires that the default app's launch intent names that exact
            // package.
            String lowerCase = manufacturer.toLowerCase(locale);
            lowerCase.getClass();

            // Samsung's stock messaging app opens an existing conversation by its thread id
            if (StringSearch.contains(lowerCase, "samsung", false) && intent != null && "com.android.mms".equals(intent.getPackage())) {

                ContactManager contactUris = this.contactUris;
                Context context2 = contactUris.context;
                String threadId;
                // The thread lookup runs only with READ_SMS granted and a non-empty cleaned
                // number; otherwise threadId stays null and the smsto: path below is used.
                if (cleanedPhone.length() <= 0 || !PermissionChecks.hasPermission(context2, "android.permission.READ_SMS")) {
                    threadId = null;
                } else {
                    Uri uri = Uri.parse("content://sms");
                    String[] strArr = {"thread_id"};
                    String formattedPhone = CursorUtil.normalizeNumber(cleanedPhone);
                    // The LIKE pattern matches any address ending in the normalized number; if
                    // that form is 5550100, a stored +15550100 matches. date and DESC are passed
                    // as ordering arguments and 1 as the last argument. thread_id is read from the
                    // returned cursor.
                    String[] selectionArgs = {"%".concat(formattedPhone)};
                    ContentResolver contentResolver = context2.getContentResolver();
                    contentResolver.getClass();
                    uri.getClass();
                    Cursor query = CursorUtil.query(contentResolver, uri, strArr, "address LIKE ?", selectionArgs, new String[]{"date"}, new String[]{"DESC"}, 1);
                    if (query != null) {
                        // If reading throws, the cursor and the throwable go to
                        // ActionDispatcher.closeSuppressed and the throwable is rethrown; on
                        // success the cursor is closed explicitly.
                        try {
                            threadId = CursorExtKt.getString(query, "thread_id");
                        } catch (Throwable th) {
                            ActionDispatcher.closeSuppressed(query, th);
                            throw th;
                        }
                        query.close();
                    } else {
                        threadId = null;
                    }
                }
                // A found thread is opened by its id with a VIEW intent. Without one, a fresh
                // smsto: SENDTO replaces the initial intent.
                if (threadId != null && threadId.length() != 0) {
                    smsIntent = new Intent("android.intent.action.VIEW");
                    StringFormat.setDataWithValue("content://mms-sms/ui_message_contentlist/", threadId, smsIntent);
                } else {
                    smsIntent = new Intent("android.intent.action.SENDTO");
                    smsIntent.setData(Uri.fromParts("smsto", cleanedPhone, null));
                }
            } else {
                smsIntent.setData(Uri.fromParts("smsto", cleanedPhone, null));
            }
            if (simSlot >= 0 && simSlot < 3) {
                simSlotHelper.putSimSlot(smsIntent, simSlot);
            }
        }
        return smsIntent;
    }

    public final Intent createBifToGramIntent(String socialId, String nickname, String lookUpKey, String phone) {
        Intent bifToGramIntent = new Intent("android.intent.action.VIEW");
        bifToGramIntent.setPackage("org.telegram.BifToGram");
        if (nickname != null && nickname.length() != 0) {
            StringFormat.setDataWithValue("http://telegram.me/", nickname, bifToGramIntent);
        } else if (lookUpKey == null || lookUpKey.length() == 0) {
            if (phone == null || phone.length() == 0) {
                if (socialId.length() > 0) {
                    StringFormat.setDataWithValue("tg://openmessage?user_id=", socialId, bifToGramIntent);
                }
            } else {
                StringFormat.setDataWithValue("http://telegram.me/", phone, bifToGramIntent);
            }
        } else {
            String mimetype = "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.profile";
            Uri dataUri = contactUris.getDataUri(lookUpKey, phone, mimetype);
            bifToGramIntent.setData(dataUri);
        }
        return bifToGramIntent;
    }

    /**
     * Uses the same priority as createBifToGramIntent, but for the package passed in and the
     * messenger profile mimetype; callers pass the main package or its .web variant.
     */
    public final Intent createTelegramIntent(String pkg, String socialId, String nickname, String lookUpKey, String phone) {
        Intent telegramIntent = new Intent("android.intent.action.VIEW");
        telegramIntent.setPackage(pkg);
        if (nickname != null && nickname.length() != 0) {
            StringFormat.setDataWithValue("http://telegram.me/", nickname, telegramIntent);
        } else if (lookUpKey == null || lookUpKey.length() == 0) {
            if (phone == null || phone.length() == 0) {
                if (socialId.length() > 0) {
                    StringFormat.setDataWithValue("tg://openmessage?user_id=", socialId, telegramIntent);
                }
            } else {
                StringFormat.setDataWithValue("http://telegram.me/", phone, telegramIntent);
            }
        } else {
            String mimetype = "vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile";
            Uri dataUri = contactUris.getDataUri(lookUpKey, phone, mimetype);
            telegramIntent.setData(dataUri);
        }
        return telegramIntent;
    }

    /**
     * Uses the same priority again. Here the package is set after the data, which leaves the
     * returned intent the same as setting it first.
     */
    public final Intent createTelegraphIntent(String socialId, String nickname, String lookUpKey, String phone) {
        Intent telegraphIntent = new Intent("android.intent.action.VIEW");
        if (nickname != null && nickname.length() != 0) {
            StringFormat.setDataWithValue("http://telegram.me/", nickname, telegraphIntent);
        } else if (lookUpKey == null || lookUpKey.length() == 0) {
            if (phone == null || phone.length() == 0) {
                if (socialId.length() > 0) {
                    StringFormat.setDataWithValue("tg://openmessage?user_id=", socialId, telegraphIntent);
                }
            } else {
                StringFormat.setDataWithValue("http://telegram.me/", phone, telegraphIntent);
            }
        } else {
            String mimetype = "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.profile";
            Uri dataUri = contactUris.getDataUri(lookUpKey, phone, mimetype);
            telegraphIntent.setData(dataUri);
        }
        telegraphIntent.setPackage("ir.ilmili.telegraph");
        return telegraphIntent;
    }

    /**
     * Sets the data row URI for its mimetype and pins the VIBER package. The three VIBER helpers
     * differ only in that mimetype, and none falls back when getDataUri returns null.
     */
    public final Intent createViberCallIntent(String lookupKey, String phone) {

        Intent viberIntent = new Intent("android.intent.action.VIEW");
        String mimitype = "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_call";
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimitype);
        viberIntent.setDataAndType(dataUri, mimitype);
        viberIntent.setPackage(ContactType.VIBER.getPackageName());
        return viberIntent;
    }

    public final Intent createViberMessageIntent(String lookupKey, String phone) {

        Intent viberIntent = new Intent("android.intent.action.VIEW");
        String mimitype = "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message";
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimitype);
        viberIntent.setDataAndType(dataUri, mimitype);
        viberIntent.setPackage(ContactType.VIBER.getPackageName());
        return viberIntent;
    }

    public final Intent createViberOutIntent(String lookupKey, String phone) {

        Intent viberIntent = new Intent("android.intent.action.VIEW");
        String mimitype = "vnd.android.cursor.item/vnd.com.viber.voip.viber_out_call_viber";
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimitype);
        viberIntent.setDataAndType(dataUri, mimitype);
        viberIntent.setPackage(ContactType.VIBER.getPackageName());
        return viberIntent;
    }

    /**
     * Follows the same decision tree as createWhatsAppIntent, using WHATSAPP_BUSINESS and the w4b
     * mimetypes. It still opens EditWhatsAppActivity as the editor, and the store fallback uses
     * the business package.
     */
    public final Intent createWhatsAppBusinessIntent(Context context, Integer simSlot, User user, boolean fromLayoutPreview) {
        ContactType owner = ContactType.WHATSAPP_BUSINESS;
        if (ToastUtils.isPackageInstalled(context, owner.getPackageName())) {
            Contact contact = (Contact) user.getContacts().get(owner);
            Intent intent;
            if (contact == null) {
                intent = ErrorHandler.createNotSyncedIntent(context, owner);
            } else {
                intent = StringFormat.createActivityIntent(user.getId(), context, EditWhatsAppActivity.class, "user_id", user.getId());
                intent.putExtra("contact_type_id", owner.getId());
            }
            if (contact != null && !fromLayoutPreview) {
                int action = contact.getButtonActionId();
                String lookupKey = contact.getLookupKey();
                Long contactId = contact.getContactId();
                String phone = contact.getPhoneNumber();
                if (lookupKey != null && lookupKey.length() != 0) {
                    if (action == 2) {
                        intent = ContactActionIntents.createContactActionIntent(context, simSlot, user.getId(), contactId, lookupKey, null, owner);
                    } else if (action == 0 && !PermissionChecks.hasContactPermission(context)) {
                        intent = PermissionRequestIntents.createPermissionRequestIntent(context, LayoutResolver.CONTACTS_PERMISSIONS);
                    } else if ((action != 1 && action != 3) || (PermissionChecks.hasPhonePermission(context) && PermissionChecks.hasContactPermission(context))) {
                        if (action == 0) {
                            intent = createWhatsAppProfileIntent(lookupKey, phone, "vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile", owner.getPackageName());
                        } else if (action == 1) {
                            intent = createWhatsAppBusinessVoipIntent(lookupKey, phone);
                        } else if (action == 3) {
                            intent = createWhatsAppBusinessVideoIntent(lookupKey, phone);
                        }
                    } else {
                        intent = PermissionRequestIntents.createPermissionSettingsIntent(context);
                    }
                } else if (action == 0) {
                    // Not in the contact book: open the chat by the plain phone number
                    String normalizedNumber = phone != null ? CursorUtil.normalizeNumber(phone) : null;
                    if (normalizedNumber != null && normalizedNumber.length() != 0) {
                        intent = createWhatsAppProfileIntent("", phone, "vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile", owner.getPackageName());
                    }
                }
                intent.putExtra("contact_type_id", owner.getId()).getClass();
            }
            return intent;
        }
        Intent marketIntent = new Intent("android.intent.action.VIEW");
        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        marketIntent.setData(Uri.parse("market://details?id=" + owner.getPackageName()));
        return marketIntent;
    }

    /**
     * Business counterpart of createWhatsAppVoipIntent, pinned to the WHATSAPP_BUSINESS package.
     */
    public final Intent createWhatsAppBusinessVoipIntent(String lookupKey, String phone) {
        Intent whatsAppIntent = new Intent("android.intent.action.VIEW");
        String mimetype = "vnd.android.cursor.item/vnd.com.whatsapp.w4b.voip.call";
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimetype);
        whatsAppIntent.setDataAndType(dataUri, mimetype);
        whatsAppIntent.setPackage(ContactType.WHATSAPP_BUSINESS.getPackageName());
        return whatsAppIntent;
    }

    /**
     * Business counterpart of createWhatsAppVideoIntent, pinned to the WHATSAPP_BUSINESS package.
     */
    public final Intent createWhatsAppBusinessVideoIntent(String lookupKey, String phone) {

        Intent whatsAppIntent = new Intent("android.intent.action.VIEW");
        String mimetype = "vnd.android.cursor.item/vnd.com.whatsapp.w4b.video.call";
        Uri dataUri = contactUris.getDataUri(lookupKey, phone, mimetype);
        whatsAppIntent.setDataAndType(dataUri, mimetype);
        whatsAppIntent.setPackage(ContactType.WHATSAPP_BUSINESS.getPackageName());
        return whatsAppIntent;
    }

    /**
     * Builds an explicit intent to the client's MainActivity. The action string embeds the chat id
     * and a Math.random() value, so two intents for the same chat carry different actions. Account
     * and message ids are 0 and need_reply is true. A socialId that is not a decimal long makes
     * Long.parseLong throw NumberFormatException.
     */
    public static Intent createChallegramChatIntent(String socialId) {
        Intent intent = new Intent();
        intent.setPackage("org.thunderdog.challegram");
        intent.setComponent(new ComponentName("org.thunderdog.challegram", "org.thunderdog.challegram.MainActivity"));
        long chatId = Long.parseLong(socialId);
        intent.setAction("org.thunderdog.challegram.OPEN_CHAT.0." + chatId + "." + Math.random());
        intent.putExtra("account_id", 0);
        intent.putExtra("nav_account_id", 0);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("message_id", 0L);
        intent.putExtra("need_reply", true);
        return intent;
    }

    public static Intent createWebsiteIntent(String url) {

        String httpsPrefix = "https://";

        boolean startsWithHTTPS = StringPrefixes.startsWith(url, httpsPrefix, true);

        String checkedUrl = url;
        if (!startsWithHTTPS) {
            String httpPrefix = "http://";

            boolean startsWithHTTP = StringPrefixes.startsWith(url, httpPrefix, true);

            if (!startsWithHTTP) checkedUrl = null;
        }

        String fullUrl = checkedUrl == null ? "http://".concat(url) : checkedUrl;
        Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(fullUrl)));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
