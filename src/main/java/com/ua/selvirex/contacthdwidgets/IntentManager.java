/*
 * Turns a stored User and one of its ContactType channels into the Intent a widget tap should
 * launch. createIntentForContactType dispatches on the type's ordinal. Most branches first build a
 * fallback (an in-app edit screen, the system contact editor, a not-synced screen or a store
 * page). When a Contact is stored for that type and z is false, the branch then swaps in the
 * action picked by the contact's button action id, after permission and installed-app checks.
 * Phone and SMS actions go through createPhoneCallIntent and createSmsIntent, which take a SIM
 * slot from the SimCardPhone table or from the general SIM setting before adding SIM extras.
 * Messenger actions point at contacts data rows found through contactUris.findDataUri, and
 * per-widget override values come from getWidgetClickActionData.
 */
package com.ua.selvirex.contacthdwidgets;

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
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.SimCardGeneralSettingsType;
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
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

/**
 * No field is reassigned after the constructor, and each builder creates fresh Intent objects, so
 * calls on one instance do not affect each other through shared state.
 */
public final class IntentManager {

    /**
     * Used for package and permission queries, for resolving intents and as the source context of
     * every in-app activity intent built here.
     */
    public final Context context;
    /**
     * Asked whether SIM index 1 is enabled and asked to write SIM extras into call and SMS intents
     * for slots 0 to 2.
     */
    public final DualSimManager simCardManager;
    /**
     * Resolves a contacts data-row URI from a lookup key, a phone number and a MIME type; its own
     * context field is also used for the SMS thread query in buildSmsIntent.
     */
    public final ContactDataSource contactUris;
    /**
     * Only its holder's DAO provider and database are read, by getSimSlotIdForPhone.
     */
    public final SimCardPhoneRepository databaseProvider;
    /**
     * Read by getWidgetClickActionData to find the value saved for a widget, user and contact
     * type.
     */
    public final WidgetClickActionRepository widgetClickActions;
    /**
     * Cast to ContactPreferences in getSimSlotIdForPhone to read the general SIM setting, so the
     * instance passed in must be of that type.
     */
    public final PreferenceManager2 generalSettings;
    /**
     * Supplies the localized toast texts and the formatted not-synchronized message.
     */
    public final LocaleContextWrapper stringProvider;

    /**
     * Stores each collaborator as given without checking it, so a null one only fails later, when
     * a branch that uses it runs.
     */
    public IntentManager(Context context, DualSimManager simCardManager, ContactDataSource contactUris,
            SimCardPhoneRepository databaseProvider, WidgetClickActionRepository widgetClickActions,
            PreferenceManager2 generalSettings, LocaleContextWrapper stringProvider) {
        this.context = context;
        this.simCardManager = simCardManager;
        this.contactUris = contactUris;
        this.databaseProvider = databaseProvider;
        this.widgetClickActions = widgetClickActions;
        this.generalSettings = generalSettings;
        this.stringProvider = stringProvider;
    }

    /**
     * Builds an explicit intent for the org.thunderdog.challegram main activity that opens a chat
     * with userId. userId must parse as a long, so an empty or non-numeric id makes Long.parseLong
     * throw NumberFormatException. The callers here check only that the id is non-empty, not that
     * it is numeric.
     */
    public static Intent createChallegramIntent(String userId) {
        Intent intent = new Intent();
        intent.setPackage("org.thunderdog.challegram");
        intent.setComponent(new ComponentName("org.thunderdog.challegram", "org.thunderdog.challegram.MainActivity"));
        long userIdChatId = Long.parseLong(userId);
        // The action embeds the chat id and a fresh Math.random() value, so userId "42" gives an
        // action of the form org.thunderdog.challegram.OPEN_CHAT.0.42.0.73…. Because the action
        // differs on every call, two such intents never compare equal under Intent.filterEquals.
        intent.setAction("org.thunderdog.challegram.OPEN_CHAT.0." + userIdChatId + "." + Math.random());
        // The account ids and the message id are fixed at zero and need_reply is true, so only the
        // chat id varies between calls.
        intent.putExtra("account_id", 0);
        intent.putExtra("nav_account_id", 0);
        intent.putExtra("chat_id", userIdChatId);
        intent.putExtra("message_id", 0L);
        intent.putExtra("need_reply", true);
        return intent;
    }

    /**
     * Creates a SENDTO compose intent for address str. The address is put in the data, through
     * WidgetUtils.setUriFromStrings with the mailto: prefix, and also as the single element of
     * EXTRA_EMAIL.
     */
    public static Intent createEmailIntent(IntentManager intentManager, String str) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        WidgetUtils.setUriFromStrings("mailto:", str, intent);
        intent.putExtra("android.intent.extra.EMAIL", new String[]{str});
        if (!TextUtils.isEmpty("")) {
            intent.putExtra("android.intent.extra.SUBJECT", "");
        }
        if (!TextUtils.isEmpty("")) {
            intent.putExtra("android.intent.extra.TEXT", "");
        }
        return intent;
    }

    /**
     * Builds a VIEW intent on a skype: call URI, with z choosing the video flag. For example, str
     * "alice" with z true gives skype:alice?call&video=true, and with z false it gives
     * video=false. str is concatenated without any encoding.
     */
    public static Intent createSkypeIntent(String str, boolean z) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("skype:" + str + "?call&video=" + z));
        return intent;
    }

    /**
     * Uri.encode escapes the address first, so "Main St 1" is passed on as "Main%20St%201", and
     * commas or ampersands in an address cannot break the geo query. The fixed 0,0 centre and the
     * z=15 zoom come before it.
     */
    public static Intent createMapIntent(String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        WidgetUtils.setUriFromStrings("geo:0,0?z=15&q=", Uri.encode(str), intent);
        return intent;
    }

    public static Intent createWebIntent(String str) {
        if (!StringPrefixes.startsWithIgnoreCase(str, "https://", true) && !StringPrefixes.startsWithIgnoreCase(str, "http://", true)) {
            str = "http://".concat(str);
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        // setFlags replaces every flag already on the intent with this single value instead of
        // adding it to them.
        intent.setFlags(268435456);
        return intent;
    }

    /**
     * Creates a direct ACTION_CALL for number str. SIM extras are added only for slot indexes 0, 1
     * or 2; callers pass -1 when no SIM should be forced, and that value skips the extras.
     * Uri.fromParts treats str as an opaque part, so a character such as # is encoded instead of
     * being read as a fragment.
     */
    public final Intent createCallIntentWithSim(int i, String str) {
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.fromParts("tel", str, null));
        if (i == 0 || i == 1 || i == 2) {
            simCardManager.putSimExtra(i, intent);
        }

        // When no activity resolves ACTION_CALL, a plain ACTION_DIAL for the same number is
        // returned. It carries no SIM extras, so the slot chosen by the caller is dropped on this
        // path.
        if (!IntentUtils.canResolve(context, intent)) {
            Intent intent2 = new Intent("android.intent.action.DIAL");
            intent2.setData(Uri.fromParts("tel", str, null));
            return intent2;
        }
        return intent;
    }

    /**
     * Targets the system contact editor through a lookup URI built from contactId and lookup key
     * str. The finishActivityOnSaveCompleted extra is the flag that contact editors supporting it
     * read to close themselves after a save.
     */
    public final Intent createEditContactIntent(long contactId, String str) {
        Uri lookupUri = ContactsContract.Contacts.getLookupUri(contactId, str);
        Intent intent = new Intent("android.intent.action.EDIT");
        intent.setDataAndType(lookupUri, "vnd.android.cursor.item/contact");
        intent.putExtra("finishActivityOnSaveCompleted", true);

        // If nothing handles EDIT for the contact item type, falls back to a plain VIEW of the
        // same lookup URI, with no type and no extras.
        if (!IntentUtils.canResolve(context, intent)) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            Uri lookupUri2 = ContactsContract.Contacts.getLookupUri(contactId, str);
            intent2.setData(lookupUri2);
            return intent2;
        }

        return intent;
    }

    /**
     * Chooses the launch intent for the user's contactType. num identifies the widget for override
     * lookups and phone pickers and may be null. When z is true the per-contact action is skipped
     * and the fallback edit, setup or store intent is returned; the CONTACT_CARD case ignores z.
     * Branches read user.getContacts() keyed by a ContactType and treat a missing entry as not
     * configured.
     */
    public final Intent createIntentForContactType(Integer num, User user, ContactType contactType, boolean z) {
        // The cases are keyed by ordinal, so reordering the ContactType constants changes which
        // branch runs. Ordinals 0 and 4, and any above 20, reach the default toast.
        switch (contactType.ordinal()) {
            case 1: {
                ContactType cardType = ContactType.CONTACT_CARD;
                Contact contact = user.getContacts().get(cardType);
                String lookupKey = contact != null ? contact.getLookupKey() : null;
                Long contactId = contact != null ? contact.getContactId() : null;
                // The system contact card opens only when the CONTACT_CARD entry has both a
                // non-empty lookup key and a contact id. In every other case UserActivity is
                // opened for the user's own id.
                if (contact != null && lookupKey != null && lookupKey.length() != 0 && contactId != null) {
                    // The Long is unboxed here only after the null check above, so this line
                    // cannot throw a NullPointerException.
                    long contactIdValue = contactId;
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    Uri lookupUri = ContactsContract.Contacts.getLookupUri(contactIdValue, lookupKey);
                    intent2.setData(lookupUri);
                    intent2.putExtra("contact_type_id", cardType.getId());
                    return intent2;
                }
                String id = user.getId();
                // The id is passed both through WidgetUtils.createIntent under the userId key and
                // as the user_id extra; the in-app edit screens below follow the same pattern.
                Intent intent3 = WidgetUtils.createIntent(id, "userId", context, UserActivity.class);
                intent3.putExtra("user_id", id);
                return intent3;
            }
            case 2:
                // Calls and SMS have their own builders, which receive the widget id and z
                // unchanged.
                return createCallContactIntent(context, num, user, z);
            case 3:
                return createSmsContactIntent(context, num, user, z);
            case 5: {
                ContactType emailType = ContactType.EMAIL;
                Contact contact4 = user.getContacts().get(emailType);
                Intent editContactIntent;
                // Without an EMAIL entry the fallback is the system contact editor for the user.
                // With an entry it is EditEmailActivity, carrying the user id and the type id.
                if (contact4 == null) {
                    editContactIntent = createEditContactIntent(user.getContactId(), user.getLookupKey());
                } else {
                    String id = user.getId();
                    editContactIntent = WidgetUtils.createIntent(id, "userId", context, EditEmailActivity.class);
                    editContactIntent.putExtra("user_id", id);
                    editContactIntent.putExtra("contact_type_id", emailType.getId());
                }
                // email is non-null only when contact4 is non-null, so the calls on contact4
                // inside the next block are reached only for a stored entry.
                String email = contact4 != null ? contact4.getEmail() : null;
                if (email != null && !z) {
                    int buttonActionId3 = contact4.getButtonActionId();
                    String lookupKey4 = contact4.getLookupKey();
                    Long contactId4 = contact4.getContactId();
                    Intent intent3;
                    // Action 0 composes straight to the stored address without any permission
                    // check. Every other id, unknown ones included, first needs
                    // hasContactsPermission to return true, or the contacts-permission intent is
                    // returned.
                    if (buttonActionId3 == 0) {
                        intent3 = createEmailIntent(this, email);
                    } else if (!CollectionSizer.hasContactsPermission(context)) {
                        intent3 = StringUtils.createContactsPermissionsIntent(context);
                    } else if (buttonActionId3 == 1) {
                        // Action 1 uses StringUtils.createEmailsIntent with the contact's ids and
                        // its address when the address is non-empty. An empty address falls back
                        // to composing to it.
                        if (email.length() > 0) {
                            intent3 = StringUtils.createEmailsIntent(context, num, user.getId(), contactId4, lookupKey4, email);
                        } else {
                            intent3 = createEmailIntent(this, email);
                        }
                    } else if (buttonActionId3 == 2) {
                        String widgetClickActionData3 = getWidgetClickActionData(num, user.getId(), emailType);
                        if (widgetClickActionData3 != null && widgetClickActionData3.length() != 0) {
                            intent3 = createEmailIntent(this, widgetClickActionData3);
                        } else {
                            intent3 = StringUtils.createEmailsIntent(context, num, user.getId(), contactId4, lookupKey4, email);
                        }
                    } else {
                        intent3 = createEmailIntent(this, email);
                    }
                    // The type id is added to whichever intent was chosen, the permission intent
                    // included.
                    intent3.putExtra("contact_type_id", emailType.getId());
                    return intent3;
                }
                return editContactIntent;
            }
            case 6: {
                // Same fallback and action scheme as the email branch: createWebIntent for direct
                // opens, and BitmapUtils.createWebSitesIntent for action 1 and for action 2
                // without override data. Unlike email, action 1 does not check the URL for
                // emptiness.
                ContactType webSiteType = ContactType.WEB_SITE;
                Contact contact5 = user.getContacts().get(webSiteType);
                Intent editContactIntent;
                if (contact5 == null) {
                    editContactIntent = createEditContactIntent(user.getContactId(), user.getLookupKey());
                } else {
                    String id = user.getId();
                    editContactIntent = WidgetUtils.createIntent(id, "userId", context, EditWebSiteActivity.class);
                    editContactIntent.putExtra("user_id", id);
                    editContactIntent.putExtra("contact_type_id", webSiteType.getId());
                }
                String webSiteUrl = contact5 != null ? contact5.getWebSiteUrl() : null;
                if (webSiteUrl != null && !z) {
                    int buttonActionId4 = contact5.getButtonActionId();
                    String lookupKey5 = contact5.getLookupKey();
                    Long contactId5 = contact5.getContactId();
                    Intent intent4;
                    if (buttonActionId4 == 0) {
                        intent4 = createWebIntent(webSiteUrl);
                    } else if (!CollectionSizer.hasContactsPermission(context)) {
                        intent4 = StringUtils.createContactsPermissionsIntent(context);
                    } else if (buttonActionId4 == 1) {
                        intent4 = BitmapUtils.createWebSitesIntent(context, num, user.getId(), contactId5, lookupKey5, webSiteUrl);
                    } else if (buttonActionId4 == 2) {
                        String widgetClickActionData4 = getWidgetClickActionData(num, user.getId(), webSiteType);
                        if (widgetClickActionData4 != null && widgetClickActionData4.length() != 0) {
                            intent4 = createWebIntent(widgetClickActionData4);
                        } else {
                            intent4 = BitmapUtils.createWebSitesIntent(context, num, user.getId(), contactId5, lookupKey5, webSiteUrl);
                        }
                    } else {
                        intent4 = createWebIntent(webSiteUrl);
                    }
                    intent4.putExtra("contact_type_id", webSiteType.getId());
                    return intent4;
                }
                return editContactIntent;
            }
            case 7: {
                // Mirrors the website branch. Direct opens and unknown ids use createMapIntent,
                // while action 1, and action 2 without override data, use
                // WidgetFlow.createAddressesIntent. Ids other than 0 need the contacts permission
                // first.
                ContactType addressType = ContactType.ADDRESS;
                Contact contact6 = user.getContacts().get(addressType);
                Intent editContactIntent;
                if (contact6 == null) {
                    editContactIntent = createEditContactIntent(user.getContactId(), user.getLookupKey());
                } else {
                    String id = user.getId();
                    editContactIntent = WidgetUtils.createIntent(id, "userId", context, EditAddressActivity.class);
                    editContactIntent.putExtra("user_id", id);
                    editContactIntent.putExtra("contact_type_id", addressType.getId());
                }
                String address = contact6 != null ? contact6.getAddress() : null;
                if (address != null && !z) {
                    int buttonActionId5 = contact6.getButtonActionId();
                    String lookupKey6 = contact6.getLookupKey();
                    Long contactId6 = contact6.getContactId();
                    Intent intent5;
                    if (buttonActionId5 == 0) {
                        intent5 = createMapIntent(address);
                    } else if (!CollectionSizer.hasContactsPermission(context)) {
                        intent5 = StringUtils.createContactsPermissionsIntent(context);
                    } else if (buttonActionId5 == 1) {
                        intent5 = WidgetFlow.createAddressesIntent(context, num, user.getId(), contactId6, lookupKey6, address);
                    } else if (buttonActionId5 == 2) {
                        String widgetClickActionData5 = getWidgetClickActionData(num, user.getId(), addressType);
                        if (widgetClickActionData5 != null && widgetClickActionData5.length() != 0) {
                            intent5 = createMapIntent(widgetClickActionData5);
                        } else {
                            intent5 = WidgetFlow.createAddressesIntent(context, num, user.getId(), contactId6, lookupKey6, address);
                        }
                    } else {
                        intent5 = createMapIntent(address);
                    }
                    intent5.putExtra("contact_type_id", addressType.getId());
                    return intent5;
                }
                return editContactIntent;
            }
            case 8:
                // WHATSAPP is handled by createWhatsAppIntent. The WHATSAPP_BUSINESS case below
                // repeats that logic with its own package and data MIME types.
                return createWhatsAppIntent(context, num, user, z);
            case 9: {
                ContactType businessType = ContactType.WHATSAPP_BUSINESS;
                Intent intent;
                // When the business package is not installed, nothing else runs and the result is
                // the store details page for that package. When it is installed but no entry
                // exists, the not-synced intent is the fallback.
                if (IntentUtils.isAppInstalled(context, businessType.getPackageName())) {
                    Contact contact = user.getContacts().get(businessType);
                    if (contact == null) {
                        intent = NotSyncedIntents.createNotSyncedIntent(context, businessType);
                    } else {
                        String id = user.getId();
                        intent = WidgetUtils.createIntent(id, "userId", context, EditWhatsAppActivity.class);
                        intent.putExtra("user_id", id);
                        intent.putExtra("contact_type_id", businessType.getId());
                    }
                    if (contact != null && !z) {
                        int buttonActionId = contact.getButtonActionId();
                        String lookupKey = contact.getLookupKey();
                        Long contactId = contact.getContactId();
                        String phoneNumber = contact.getPhoneNumber();
                        // Actions apply only when the entry has a non-empty lookup key, which the
                        // data-row builders pass to findDataUri. Without one the fallback is kept,
                        // but it still receives the type id.
                        if (lookupKey != null && lookupKey.length() != 0) {
                            if (buttonActionId == 2) {
                                // Action 2 opens the phone picker with a null phone, before any
                                // permission check.
                                intent = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                                        contactId, lookupKey, null, businessType);
                            } else if (buttonActionId == 0 && !CollectionSizer.hasContactsPermission(context)) {
                                // Action 0 without the contacts permission gets the
                                // contacts-permission intent.
                                intent = StringUtils.createContactsPermissionsIntent(context);
                            } else if (buttonActionId != 1 && buttonActionId != 3
                                    || CollectionSizer.hasPhonePermission(context) && CollectionSizer.hasContactsPermission(context)) {
                                // Reached when (id is neither 1 nor 3) or (phone and contacts
                                // permissions are both granted). So 1 and 3 need both permissions,
                                // and 0 gets here only after passing the contacts check above. An
                                // id such as 4 enters this block, matches no inner branch and
                                // keeps the fallback. For example, id 3 with the contacts
                                // permission but no phone permission gets the default permissions
                                // intent.
                                if (buttonActionId == 0) {
                                    intent = createWhatsAppBusinessProfileIntent(lookupKey, phoneNumber);
                                } else if (buttonActionId == 1) {
                                    intent = createWhatsAppBusinessCallIntent(lookupKey, phoneNumber);
                                } else if (buttonActionId == 3) {
                                    intent = createWhatsAppBusinessVideoCallIntent(lookupKey, phoneNumber);
                                }
                            } else {
                                intent = StringUtils.createDefaultPermissionsIntent(context);
                            }
                        }
                        // The type id is added even when the fallback intent was kept.
                        intent.putExtra("contact_type_id", businessType.getId());
                    }
                } else {
                    String packageName = businessType.getPackageName();
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(268435456);
                    WidgetUtils.setUriFromStrings("market://details?id=", packageName, intent);
                }
                return intent;
            }
            case 10: {
                // The fallback here is EditTelegramActivity whether or not an entry exists. The
                // toast text is attached only when z is false.
                ContactType telegramType = ContactType.TELEGRAM;
                String id = user.getId();
                Intent intent = WidgetUtils.createIntent(id, "userId", context, EditTelegramActivity.class);
                intent.putExtra("user_id", id);
                intent.putExtra("contact_type_id", telegramType.getId());
                if (!z) {
                    intent.putExtra("toast_text", stringProvider.getLocalizedString(R.string.toast_select_friend));
                }
                Contact contact7 = user.getContacts().get(telegramType);
                if (contact7 != null && !z) {
                    String lookupKey7 = contact7.getLookupKey();
                    String phoneNumber3 = contact7.getPhoneNumber();
                    String nickname = contact7.getNickname();
                    String userId = contact7.getSocialId();
                    // Actions run only for a non-empty social id. With none, the edit intent is
                    // returned with its toast text and the type id.
                    if (userId != null && userId.length() != 0) {
                        int buttonActionId6 = contact7.getButtonActionId();
                        if (buttonActionId6 == 0) {
                            // The contacts permission is requested only when the nickname is empty
                            // and at least one of the four listed clients is installed. Only in
                            // that case can the chosen builder fall through to the lookup-key data
                            // row. With a nickname, or with none of the four installed, the flow
                            // continues without the permission.
                            if (nickname != null && nickname.length() != 0
                                    || !IntentUtils.isAppInstalled(context, telegramType.getPackageName())
                                    && !IntentUtils.isAppInstalled(context, telegramType.getPackageName() + ".web")
                                    && !IntentUtils.isAppInstalled(context, "org.telegram.BifToGram")
                                    && !IntentUtils.isAppInstalled(context, "ir.ilmili.telegraph")
                                    || CollectionSizer.hasContactsPermission(context)) {
                                // Clients are tried in a fixed order: the ContactType package, the
                                // same package with .web, org.telegram.BifToGram,
                                // ir.ilmili.telegraph, then org.thunderdog.challegram. The first
                                // one installed wins, and with none installed the store page for
                                // the ContactType package opens.
                                if (IntentUtils.isAppInstalled(context, telegramType.getPackageName())) {
                                    intent = createTelegramMessengerIntent("org.telegram.messenger", userId, nickname, lookupKey7, phoneNumber3);
                                } else if (IntentUtils.isAppInstalled(context, telegramType.getPackageName() + ".web")) {
                                    intent = createTelegramMessengerIntent("org.telegram.messenger.web", userId, nickname, lookupKey7, phoneNumber3);
                                } else if (IntentUtils.isAppInstalled(context, "org.telegram.BifToGram")) {
                                    intent = createTelegramBifToGramIntent(userId, nickname, lookupKey7, phoneNumber3);
                                } else if (IntentUtils.isAppInstalled(context, "ir.ilmili.telegraph")) {
                                    intent = createTelegraphIntent(userId, nickname, lookupKey7, phoneNumber3);
                                } else if (IntentUtils.isAppInstalled(context, "org.thunderdog.challegram")) {
                                    intent = createChallegramIntent(userId);
                                } else {
                                    String packageName = telegramType.getPackageName();
                                    intent = new Intent("android.intent.action.VIEW");
                                    intent.setFlags(268435456);
                                    WidgetUtils.setUriFromStrings("market://details?id=", packageName, intent);
                                }
                            } else {
                                intent = StringUtils.createContactsPermissionsIntent(context);
                            }
                        } else if (buttonActionId6 == 1) {
                            // Action 1 needs no installed client and no permission; it views a web
                            // chat link built from the social id.
                            intent = new Intent("android.intent.action.VIEW");
                            WidgetUtils.setUriFromParts("https://web.telegram.org/#/im?p=u", userId, intent);
                        } else if (buttonActionId6 == 2) {
                            // Action 2 needs phone and contacts permissions. For the first
                            // installed client in the same order, a non-empty lookup key gives a
                            // VIEW of that contact's call data row under the client's call MIME
                            // type, with an explicit package. Without a lookup key the client's
                            // chat builder is used instead, and org.thunderdog.challegram only
                            // ever gets the chat intent.
                            if (CollectionSizer.hasPhonePermission(context) && CollectionSizer.hasContactsPermission(context)) {
                                if (IntentUtils.isAppInstalled(context, telegramType.getPackageName())) {
                                    if (lookupKey7 != null && lookupKey7.length() != 0) {
                                        intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(contactUris.findDataUri(lookupKey7, phoneNumber3, "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call"), "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call");
                                        intent.setPackage("org.telegram.messenger");
                                    } else {
                                        intent = createTelegramMessengerIntent("org.telegram.messenger", userId, nickname, lookupKey7, phoneNumber3);
                                    }
                                } else if (IntentUtils.isAppInstalled(context, telegramType.getPackageName() + ".web")) {
                                    if (lookupKey7 != null && lookupKey7.length() != 0) {
                                        intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(contactUris.findDataUri(lookupKey7, phoneNumber3, "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call"), "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call");
                                        intent.setPackage("org.telegram.messenger.web");
                                    } else {
                                        intent = createTelegramMessengerIntent("org.telegram.messenger.web", userId, nickname, lookupKey7, phoneNumber3);
                                    }
                                } else if (IntentUtils.isAppInstalled(context, "org.telegram.BifToGram")) {
                                    if (lookupKey7 != null && lookupKey7.length() != 0) {
                                        intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(contactUris.findDataUri(lookupKey7, phoneNumber3, "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.call"), "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.call");
                                        intent.setPackage("org.telegram.BifToGram");
                                    } else {
                                        intent = createTelegramBifToGramIntent(userId, nickname, lookupKey7, phoneNumber3);
                                    }
                                } else if (IntentUtils.isAppInstalled(context, "ir.ilmili.telegraph")) {
                                    if (lookupKey7 != null && lookupKey7.length() != 0) {
                                        intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(contactUris.findDataUri(lookupKey7, phoneNumber3, "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.call"), "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.call");
                                        intent.setPackage("ir.ilmili.telegraph");
                                    } else {
                                        intent = createTelegraphIntent(userId, nickname, lookupKey7, phoneNumber3);
                                    }
                                } else if (IntentUtils.isAppInstalled(context, "org.thunderdog.challegram")) {
                                    intent = createChallegramIntent(userId);
                                } else {
                                    String packageName2 = telegramType.getPackageName();
                                    intent = new Intent("android.intent.action.VIEW");
                                    intent.setFlags(268435456);
                                    WidgetUtils.setUriFromStrings("market://details?id=", packageName2, intent);
                                }
                            } else {
                                intent = StringUtils.createDefaultPermissionsIntent(context);
                            }
                        } else if (buttonActionId6 == 3) {
                            // Action 3 follows the same client order and fallbacks as action 2,
                            // but uses the .video variant of each call MIME type.
                            if (CollectionSizer.hasPhonePermission(context) && CollectionSizer.hasContactsPermission(context)) {
                                if (IntentUtils.isAppInstalled(context, telegramType.getPackageName())) {
                                    if (lookupKey7 != null && lookupKey7.length() != 0) {
                                        intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(contactUris.findDataUri(lookupKey7, phoneNumber3, "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call.video"), "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call.video");
                                        intent.setPackage("org.telegram.messenger");
                                    } else {
                                        intent = createTelegramMessengerIntent("org.telegram.messenger", userId, nickname, lookupKey7, phoneNumber3);
                                    }
                                } else if (IntentUtils.isAppInstalled(context, telegramType.getPackageName() + ".web")) {
                                    if (lookupKey7 != null && lookupKey7.length() != 0) {
                                        intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(contactUris.findDataUri(lookupKey7, phoneNumber3, "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call.video"), "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call.video");
                                        intent.setPackage("org.telegram.messenger.web");
                                    } else {
                                        intent = createTelegramMessengerIntent("org.telegram.messenger.web", userId, nickname, lookupKey7, phoneNumber3);
                                    }
                                } else if (IntentUtils.isAppInstalled(context, "org.telegram.BifToGram")) {
                                    if (lookupKey7 != null && lookupKey7.length() != 0) {
                                        intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(contactUris.findDataUri(lookupKey7, phoneNumber3, "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.call.video"), "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.call.video");
                                        intent.setPackage("org.telegram.BifToGram");
                                    } else {
                                        intent = createTelegramBifToGramIntent(userId, nickname, lookupKey7, phoneNumber3);
                                    }
                                } else if (IntentUtils.isAppInstalled(context, "ir.ilmili.telegraph")) {
                                    if (lookupKey7 != null && lookupKey7.length() != 0) {
                                        intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(contactUris.findDataUri(lookupKey7, phoneNumber3, "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.call.video"), "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.call.video");
                                        intent.setPackage("ir.ilmili.telegraph");
                                    } else {
                                        intent = createTelegraphIntent(userId, nickname, lookupKey7, phoneNumber3);
                                    }
                                } else if (IntentUtils.isAppInstalled(context, "org.thunderdog.challegram")) {
                                    intent = createChallegramIntent(userId);
                                } else {
                                    String packageName3 = telegramType.getPackageName();
                                    intent = new Intent("android.intent.action.VIEW");
                                    intent.setFlags(268435456);
                                    WidgetUtils.setUriFromStrings("market://details?id=", packageName3, intent);
                                }
                            } else {
                                intent = StringUtils.createDefaultPermissionsIntent(context);
                            }
                        }
                    }
                    // Ids outside 0 to 3 keep the edit intent. In every path through this block
                    // the type id is added before returning.
                    intent.putExtra("contact_type_id", telegramType.getId());
                    return intent;
                }
                return intent;
            }
            case 11: {
                ContactType viberType = ContactType.VIBER;
                Intent intent;
                // The store page is returned when the package is missing. The not-synced intent is
                // returned when the package is installed but there is no VIBER entry. Otherwise
                // actions need a non-empty lookup key.
                if (IntentUtils.isAppInstalled(context, viberType.getPackageName())) {
                    Contact contact9 = user.getContacts().get(viberType);
                    if (contact9 == null) {
                        intent = NotSyncedIntents.createNotSyncedIntent(context, viberType);
                    } else {
                        String id = user.getId();
                        intent = WidgetUtils.createIntent(id, "userId", context, EditViberActivity.class);
                        intent.putExtra("user_id", id);
                        intent.putExtra("contact_type_id", viberType.getId());
                    }
                    if (contact9 != null && !z) {
                        int buttonActionId8 = contact9.getButtonActionId();
                        String lookupKey8 = contact9.getLookupKey();
                        Long contactId7 = contact9.getContactId();
                        String phoneNumber4 = contact9.getPhoneNumber();
                        if (lookupKey8 != null && lookupKey8.length() != 0) {
                            // Action 4 opens the phone picker before the permission check. Every
                            // other id needs the contacts permission. An id matching none of 0 to
                            // 4, or action 1 with an empty phone, keeps the edit intent.
                            if (buttonActionId8 == 4) {
                                intent = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                                        contactId7, lookupKey8, null, viberType);
                            } else if (!CollectionSizer.hasContactsPermission(context)) {
                                intent = StringUtils.createContactsPermissionsIntent(context);
                            } else if (buttonActionId8 == 0) {
                                intent = createViberMessageIntent(lookupKey8, phoneNumber4);
                            } else if (buttonActionId8 == 1 && phoneNumber4 != null && phoneNumber4.length() != 0) {
                                // Action 1 sends a tel: URI to the WelcomeActivity class of
                                // com.viber.voip by explicit class name. Uri.encode escapes the
                                // number, so "+123" becomes "tel:%2B123".
                                intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse("tel:" + Uri.encode(phoneNumber4)));
                                intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
                                intent.setPackage(viberType.getPackageName());
                            } else if (buttonActionId8 == 2) {
                                intent = createViberCallIntent(lookupKey8, phoneNumber4);
                            } else if (buttonActionId8 == 3) {
                                intent = createViberOutCallIntent(lookupKey8, phoneNumber4);
                            }
                        }
                        intent.putExtra("contact_type_id", viberType.getId());
                    }
                } else {
                    String packageName = viberType.getPackageName();
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(268435456);
                    WidgetUtils.setUriFromStrings("market://details?id=", packageName, intent);
                }
                return intent;
            }
            case 12: {
                ContactType meetType = ContactType.GOOGLE_MEET;
                // Same installed, not-synced and edit fallbacks as the VIBER branch.
                if (IntentUtils.isAppInstalled(context, meetType.getPackageName())) {
                    Contact contact10 = user.getContacts().get(meetType);
                    Intent intent;
                    if (contact10 == null) {
                        intent = NotSyncedIntents.createNotSyncedIntent(context, meetType);
                    } else {
                        String id = user.getId();
                        intent = WidgetUtils.createIntent(id, "userId", context, EditGoogleMeetActivity.class);
                        intent.putExtra("user_id", id);
                        intent.putExtra("contact_type_id", meetType.getId());
                    }
                    if (contact10 != null && !z) {
                        int buttonActionId9 = contact10.getButtonActionId();
                        String lookupKey9 = contact10.getLookupKey();
                        Long contactId8 = contact10.getContactId();
                        String phoneNumber5 = contact10.getPhoneNumber();
                        // Actions also need a non-empty stored phone number here, because both
                        // data-row lookups pass the lookup key together with the number.
                        if (lookupKey9 != null && lookupKey9.length() != 0 && phoneNumber5 != null && phoneNumber5.length() != 0) {
                            // Action 2 is the phone picker, with no permission check. Actions 0
                            // and 1 need phone and contacts permissions and VIEW the contact's
                            // data row: 0 with the .audio MIME type, 1 with the type without that
                            // suffix. Other ids keep the edit intent.
                            if (buttonActionId9 == 2) {
                                intent = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                                        contactId8, lookupKey9, null, meetType);
                            } else if (CollectionSizer.hasPhonePermission(context) && CollectionSizer.hasContactsPermission(context)) {
                                if (buttonActionId9 == 0) {
                                    intent = new Intent("android.intent.action.VIEW");
                                    intent.setDataAndType(contactUris.findDataUri(lookupKey9, phoneNumber5, "vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio"), "vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio");
                                } else if (buttonActionId9 == 1) {
                                    intent = new Intent("android.intent.action.VIEW");
                                    intent.setDataAndType(contactUris.findDataUri(lookupKey9, phoneNumber5, "vnd.android.cursor.item/com.google.android.apps.tachyon.phone"), "vnd.android.cursor.item/com.google.android.apps.tachyon.phone");
                                }
                            } else {
                                intent = StringUtils.createDefaultPermissionsIntent(context);
                            }
                        }
                        intent.putExtra("contact_type_id", meetType.getId());
                    }
                    return intent;
                }
                // When the package is missing, the store intent is built in a separate variable
                // and returned at once, whatever z is.
                String packageName = meetType.getPackageName();
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                marketIntent.setFlags(268435456);
                WidgetUtils.setUriFromStrings("market://details?id=", packageName, marketIntent);
                return marketIntent;
            }
            case 13: {
                String id = user.getId();
                // The edit intent, with its login toast text when z is false, is built before the
                // install check but is used only when the package is installed.
                Intent showMoreIntent15 = WidgetUtils.createIntent(id, "userId", context, EditSkypeActivity.class);
                showMoreIntent15.putExtra("user_id", id);
                ContactType skypeType = ContactType.SKYPE;
                showMoreIntent15.putExtra("contact_type_id", skypeType.getId());
                if (!z) {
                    showMoreIntent15.putExtra("toast_text", stringProvider.getLocalizedString(R.string.toast_enter_skype_login));
                }
                Intent intent = showMoreIntent15;
                // Without the package, the store page is returned even when z is true.
                if (IntentUtils.isAppInstalled(context, skypeType.getPackageName())) {
                    Contact contact11 = user.getContacts().get(skypeType);
                    if (contact11 != null && !z) {
                        String nickname2 = contact11.getNickname();
                        int buttonActionId10 = contact11.getButtonActionId();
                        // Action 0 opens a chat only for a non-empty nickname and otherwise keeps
                        // the edit intent. Action 1 is a video call and action 2 a voice call,
                        // both through createSkypeIntent. Other ids keep the edit intent.
                        if (buttonActionId10 != 0) {
                            if (buttonActionId10 != 1) {
                                if (buttonActionId10 == 2) {
                                    intent = createSkypeIntent(nickname2, false);
                                }
                            } else {
                                intent = createSkypeIntent(nickname2, true);
                            }
                        } else if (nickname2 != null && nickname2.length() != 0) {
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse("skype:" + nickname2 + "?chat"));
                        }
                        intent.putExtra("contact_type_id", skypeType.getId());
                    }
                    return intent;
                }
                String packageName7 = skypeType.getPackageName();
                Intent marketIntent10 = new Intent("android.intent.action.VIEW");
                marketIntent10.setFlags(268435456);
                WidgetUtils.setUriFromStrings("market://details?id=", packageName7, marketIntent10);
                return marketIntent10;
            }
            case 14: {
                ContactType signalType = ContactType.SIGNAL;
                // Store page without the package. With it, the not-synced intent or
                // EditSignalActivity is the fallback.
                if (IntentUtils.isAppInstalled(context, signalType.getPackageName())) {
                    Contact contact12 = user.getContacts().get(signalType);
                    Intent intent;
                    if (contact12 == null) {
                        intent = NotSyncedIntents.createNotSyncedIntent(context, signalType);
                    } else {
                        String id = user.getId();
                        intent = WidgetUtils.createIntent(id, "userId", context, EditSignalActivity.class);
                        intent.putExtra("user_id", id);
                        intent.putExtra("contact_type_id", signalType.getId());
                    }
                    if (contact12 != null && !z) {
                        int buttonActionId11 = contact12.getButtonActionId();
                        String lookupKey10 = contact12.getLookupKey();
                        Long contactId9 = contact12.getContactId();
                        String phoneNumber6 = contact12.getPhoneNumber();
                        // Actions require both a non-empty lookup key and a non-empty phone
                        // number, because the contact and call helpers look up data rows by both.
                        if (lookupKey10 != null && lookupKey10.length() != 0 && phoneNumber6 != null && phoneNumber6.length() != 0) {
                            // Action 2 is the phone picker. Action 0 needs the contacts permission
                            // and action 1 needs phone and contacts permissions. Once permitted, 0
                            // opens the contact row through createSignalContactIntent and 1 a call
                            // through createSignalCallIntent. Other ids keep the edit intent.
                            if (buttonActionId11 == 2) {
                                intent = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                                        contactId9, lookupKey10, null, signalType);
                            } else if (buttonActionId11 == 0 && !CollectionSizer.hasContactsPermission(context)) {
                                intent = StringUtils.createContactsPermissionsIntent(context);
                            } else if (buttonActionId11 == 1 && (!CollectionSizer.hasPhonePermission(context) || !CollectionSizer.hasContactsPermission(context))) {
                                intent = StringUtils.createDefaultPermissionsIntent(context);
                            } else if (buttonActionId11 == 0) {
                                intent = createSignalContactIntent(lookupKey10, phoneNumber6);
                            } else if (buttonActionId11 == 1) {
                                intent = createSignalCallIntent(lookupKey10, phoneNumber6);
                            }
                        }
                        intent.putExtra("contact_type_id", signalType.getId());
                        return intent;
                    }
                    return intent;
                }
                String packageName8 = signalType.getPackageName();
                Intent marketIntent11 = new Intent("android.intent.action.VIEW");
                marketIntent11.setFlags(268435456);
                WidgetUtils.setUriFromStrings("market://details?id=", packageName8, marketIntent11);
                return marketIntent11;
            }
            case 15: {
                String id = user.getId();
                // The edit intent with the nickname toast text is the result unless an INSTAGRAM
                // entry has a non-null nickname and z is false.
                Intent intent = WidgetUtils.createIntent(id, "userId", context, EditInstagramActivity.class);
                intent.putExtra("user_id", id);
                ContactType instagramType = ContactType.INSTAGRAM;
                intent.putExtra("contact_type_id", instagramType.getId());
                if (!z) {
                    intent.putExtra("toast_text", stringProvider.getLocalizedString(R.string.toast_enter_nickname));
                }
                Contact contact13 = user.getContacts().get(instagramType);
                String nickname3 = contact13 != null ? contact13.getNickname() : null;
                if (contact13 != null && nickname3 != null && !z) {
                    int buttonActionId12 = contact13.getButtonActionId();
                    // Action 0 opens the profile in package com.instagram.android when the
                    // ContactType package is installed, and its store page otherwise. Action 1
                    // opens the web profile with no package set. Other ids keep the edit intent
                    // but still receive the user_id and type extras.
                    if (buttonActionId12 == 0) {
                        if (IntentUtils.isAppInstalled(context, instagramType.getPackageName())) {
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setPackage("com.instagram.android");
                            WidgetUtils.setUriFromParts("http://instagram.com/_u/", nickname3, intent);
                        } else {
                            String packageName9 = instagramType.getPackageName();
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setFlags(268435456);
                            WidgetUtils.setUriFromStrings("market://details?id=", packageName9, intent);
                        }
                    } else if (buttonActionId12 == 1) {
                        intent = new Intent("android.intent.action.VIEW");
                        WidgetUtils.setUriFromParts("http://www.instagram.com/", nickname3, intent);
                    }
                    intent.putExtra("contact_type_id", instagramType.getId());
                    intent.putExtra("user_id", user.getId());
                }
                return intent;
            }
            case 16: {
                String id = user.getId();
                // The fallback is EditFacebookActivity. Actions need a non-null social id.
                Intent intent = WidgetUtils.createIntent(id, "userId", context, EditFacebookActivity.class);
                intent.putExtra("user_id", id);
                ContactType facebookType = ContactType.FB;
                intent.putExtra("contact_type_id", facebookType.getId());
                if (!z) {
                    intent.putExtra("toast_text", stringProvider.getLocalizedString(R.string.enter_nickname_or_id));
                }
                Contact contact14 = user.getContacts().get(facebookType);
                String socialId = contact14 != null ? contact14.getSocialId() : null;

                if (contact14 != null && socialId != null && !z) {
                    int buttonActionId13 = contact14.getButtonActionId();
                    // Actions 0 and 3 both open a chat deep link when com.facebook.orca or
                    // com.facebook.mlite is installed, and otherwise the store page for
                    // com.facebook.orca.
                    if (buttonActionId13 == 0 || buttonActionId13 == 3) {
                        if (!IntentUtils.isAppInstalled(context, "com.facebook.orca") && !IntentUtils.isAppInstalled(context, "com.facebook.mlite")) {
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setFlags(268435456);
                            intent.setData(Uri.parse("market://details?id=com.facebook.orca"));
                        } else {
                            intent = new Intent("android.intent.action.VIEW");
                            WidgetUtils.setUriFromParts("fb-messenger://user/", socialId, intent);
                        }
                    } else if (buttonActionId13 == 1) {
                        // Action 1 opens the profile deep link when the FB package or
                        // com.facebook.lite is installed, and otherwise the store page for the FB
                        // package. Action 2 opens the web profile.
                        if (IntentUtils.isAppInstalled(context, facebookType.getPackageName()) ||
                                IntentUtils.isAppInstalled(context, "com.facebook.lite")) {
                            intent = new Intent("android.intent.action.VIEW");
                            WidgetUtils.setUriFromParts("fb://profile/", socialId, intent);
                        } else {
                            String packageName10 = facebookType.getPackageName();
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setFlags(268435456);
                            WidgetUtils.setUriFromStrings("market://details?id=", packageName10, intent);
                        }
                    } else if (buttonActionId13 == 2) {
                        intent = new Intent("android.intent.action.VIEW");
                        WidgetUtils.setUriFromParts("https://www.facebook.com/", socialId, intent);
                    }
                    intent.putExtra("contact_type_id", facebookType.getId());
                    intent.putExtra("user_id", user.getId());
                }
                return intent;
            }
            case 17: {
                String id = user.getId();
                Intent intent = WidgetUtils.createIntent(id, "userId", context, EditTwitterActivity.class);
                intent.putExtra("user_id", id);
                ContactType twitterType = ContactType.TWITTER;
                intent.putExtra("contact_type_id", twitterType.getId());
                if (!z) {
                    intent.putExtra("toast_text", stringProvider.getLocalizedString(R.string.toast_enter_nickname));
                }
                Contact contact15 = user.getContacts().get(twitterType);
                String socialId2 = contact15 != null ? contact15.getSocialId() : null;
                String nickname4 = contact15 != null ? contact15.getNickname() : null;
                // The branch proceeds when either the social id or the nickname is non-null.
                if (contact15 != null && (socialId2 != null || nickname4 != null) && !z) {
                    int buttonActionId14 = contact15.getButtonActionId();
                    // Action 0 with the app installed prefers the social-id deep link. It uses the
                    // web profile for the nickname only when the social id is empty.
                    if (buttonActionId14 == 0) {
                        if (IntentUtils.isAppInstalled(context, twitterType.getPackageName())) {
                            intent = new Intent("android.intent.action.VIEW");
                            if (socialId2 != null && socialId2.length() != 0) {
                                WidgetUtils.setUriFromParts("twitter://user?user_id=", socialId2, intent);
                            } else if (nickname4 != null && nickname4.length() != 0) {
                                WidgetUtils.setUriFromParts("https://x.com/", nickname4, intent);
                            }
                        } else {
                            String packageName11 = twitterType.getPackageName();
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setFlags(268435456);
                            WidgetUtils.setUriFromStrings("market://details?id=", packageName11, intent);
                        }
                    } else if (buttonActionId14 == 1) {
                        // Action 1 needs a non-empty nickname; with an empty one the edit intent
                        // is kept.
                        if (nickname4 != null && nickname4.length() != 0) {
                            intent = new Intent("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setData(Uri.parse("https://x.com/".concat(nickname4)));
                            // Prefer a web browser among the activities that can open the profile link
                            List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
                            ArrayList<ResolveInfo> arrayList = new ArrayList<>();
                            for (ResolveInfo next : listQueryIntentActivities) {
                                String str9 = next.activityInfo.packageName;
                                // A resolved activity qualifies when its package name contains one
                                // of the five listed substrings. For example, handlers in
                                // com.example.app and org.example.browser leave only the second.
                                if (StringSplitter.containsIgnoreCase(str9, "chrome", true) ||
                                        StringSplitter.containsIgnoreCase(str9, "browser", true) ||
                                        StringSplitter.containsIgnoreCase(str9, "firefox", true) ||
                                        StringSplitter.containsIgnoreCase(str9, "edge", true) ||
                                        StringSplitter.containsIgnoreCase(str9, "opera", true)) {
                                    arrayList.add(next);
                                }
                            }
                            // The first qualifying handler in query order becomes the explicit
                            // package. With no match the package stays unset, so normal system
                            // resolution applies.
                            if (!arrayList.isEmpty()) {
                                intent.setPackage(((ResolveInfo) CollectionHelpers.first(arrayList)).activityInfo.packageName);
                            }
                        }
                    }
                    intent.putExtra("contact_type_id", ContactType.TWITTER.getId());
                    intent.putExtra("user_id", user.getId());
                }
                return intent;
            }
            case 18: {
                String id = user.getId();
                // Needs a non-null social id. The chat and profile actions try the VK package or
                // com.vkcoffee.android first, then com.perm.kate_new_6 with an http link and that
                // explicit package, then the store page.
                Intent intent = WidgetUtils.createIntent(id, "userId", context, EditVkontakteActivity.class);
                intent.putExtra("user_id", id);
                ContactType vkType = ContactType.VK;
                intent.putExtra("contact_type_id", vkType.getId());
                if (!z) {
                    intent.putExtra("toast_text", stringProvider.getLocalizedString(R.string.toast_select_friend));
                }
                Contact contact16 = user.getContacts().get(vkType);
                String socialId3 = contact16 != null ? contact16.getSocialId() : null;

                if (contact16 != null && socialId3 != null && !z) {
                    int buttonActionId15 = contact16.getButtonActionId();
                    // Action 1 is the profile path in that order, and action 2 opens the web
                    // profile with no package. Action 0, in the else branch below, opens a chat
                    // instead.
                    if (buttonActionId15 != 0) {
                        if (buttonActionId15 == 1) {
                            if (IntentUtils.isAppInstalled(context, vkType.getPackageName()) ||
                                    IntentUtils.isAppInstalled(context, "com.vkcoffee.android")) {
                                intent = new Intent("android.intent.action.VIEW");
                                WidgetUtils.setUriFromParts("vkontakte://profile/", socialId3, intent);
                            } else if (IntentUtils.isAppInstalled(context, "com.perm.kate_new_6")) {
                                intent = new Intent("android.intent.action.VIEW");
                                intent.setPackage("com.perm.kate_new_6");
                                WidgetUtils.setUriFromParts("http://vk.com/id", socialId3, intent);
                            } else {
                                String packageName12 = vkType.getPackageName();
                                intent = new Intent("android.intent.action.VIEW");
                                intent.setFlags(268435456);
                                WidgetUtils.setUriFromStrings("market://details?id=", packageName12, intent);
                            }
                        } else if (buttonActionId15 == 2) {
                            intent = new Intent("android.intent.action.VIEW");
                            WidgetUtils.setUriFromParts("http://vk.com/id", socialId3, intent);
                        }
                    } else if (IntentUtils.isAppInstalled(context, vkType.getPackageName()) ||
                            IntentUtils.isAppInstalled(context, "com.vkcoffee.android")) {
                        intent = new Intent("android.intent.action.VIEW");
                        WidgetUtils.setUriFromParts("vkontakte://vk.com/write", socialId3, intent);
                    } else if (IntentUtils.isAppInstalled(context, "com.perm.kate_new_6")) {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setPackage("com.perm.kate_new_6");
                        WidgetUtils.setUriFromParts("http://vk.com/im?sel=", socialId3, intent);
                    } else {
                        String packageName13 = vkType.getPackageName();
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(268435456);
                        WidgetUtils.setUriFromStrings("market://details?id=", packageName13, intent);
                    }
                    intent.putExtra("contact_type_id", vkType.getId());
                    intent.putExtra("user_id", user.getId());
                }
                return intent;
            }
            case 19: {
                String id = user.getId();
                Intent intent = WidgetUtils.createIntent(id, "userId", context, EditOdnoklassnikiActivity.class);
                intent.putExtra("user_id", id);
                ContactType odklType = ContactType.ODKL;
                intent.putExtra("contact_type_id", odklType.getId());
                if (!z) {
                    intent.putExtra("toast_text", stringProvider.getLocalizedString(R.string.toast_select_friend));
                }
                Contact contact17 = user.getContacts().get(odklType);
                String socialId4 = contact17 != null ? contact17.getSocialId() : null;
                if (contact17 != null && socialId4 != null && !z) {
                    int buttonActionId16 = contact17.getButtonActionId();
                    // Action 1 opens a profile deep link and action 0 a message deep link, each
                    // only when the ODKL package is installed and otherwise its store page. Action
                    // 2 opens the web profile.
                    if (buttonActionId16 != 0) {
                        if (buttonActionId16 == 1) {
                            if (IntentUtils.isAppInstalled(context, odklType.getPackageName())) {
                                intent = new Intent("android.intent.action.VIEW");
                                WidgetUtils.setUriFromParts("odnoklassniki://m.odnoklassniki.ru/profile/", socialId4, intent);
                            } else {
                                String packageName14 = odklType.getPackageName();
                                intent = new Intent("android.intent.action.VIEW");
                                intent.setFlags(268435456);
                                WidgetUtils.setUriFromStrings("market://details?id=", packageName14, intent);
                            }
                        } else if (buttonActionId16 == 2) {
                            intent = new Intent("android.intent.action.VIEW");
                            WidgetUtils.setUriFromParts("http://www.odnoklassniki.ru/profile/", socialId4, intent);
                        }
                    } else if (IntentUtils.isAppInstalled(context, odklType.getPackageName())) {
                        intent = new Intent("android.intent.action.VIEW");
                        WidgetUtils.setUriFromParts("odnoklassniki://m.odnoklassniki.ru/dk?st.cmd=userMsgs&st.chatWith=", socialId4, intent);
                    } else {
                        String packageName15 = odklType.getPackageName();
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(268435456);
                        WidgetUtils.setUriFromStrings("market://details?id=", packageName15, intent);
                    }
                    intent.putExtra("contact_type_id", odklType.getId());
                    intent.putExtra("user_id", user.getId());
                }
                return intent;
            }
            case 20: {
                String id = user.getId();
                Intent intent = WidgetUtils.createIntent(id, "userId", context, EditLineActivity.class);
                intent.putExtra("user_id", id);
                ContactType lineType = ContactType.LINE;
                intent.putExtra("contact_type_id", lineType.getId());
                if (!z) {
                    intent.putExtra("toast_text", stringProvider.getLocalizedString(R.string.toast_choose_contact));
                }
                // When the LINE package is missing, its store page replaces everything, even with
                // z true.
                if (IntentUtils.isAppInstalled(context, lineType.getPackageName())) {
                    Contact contact18 = user.getContacts().get(lineType);
                    String str7 = contact18 != null ? contact18.getSocialId() : null;
                    // Only action 0 swaps the intent; any other id keeps the edit intent with its
                    // toast and adds the type id.
                    if (contact18 != null && str7 != null && !z) {
                        if (contact18.getButtonActionId() == 0) {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://line.me/R/home/public/profile?id=exampleid"));
                        }
                        intent.putExtra("contact_type_id", lineType.getId());
                    }
                    return intent;
                }
                String packageName16 = lineType.getPackageName();
                Intent marketIntent19 = new Intent("android.intent.action.VIEW");
                marketIntent19.setFlags(268435456);
                WidgetUtils.setUriFromStrings("market://details?id=", packageName16, marketIntent19);
                return marketIntent19;
            }
            default:
                // Reached for every ordinal no case handles; it returns a toast intent with the
                // application-not-found text.
                return CursorReader.createToastIntent(context, R.string.toast_application_not_found);
        }
    }

    /**
     * Builds the CALL action. Without a CALL entry the fallback is the system contact editor, and
     * with one it is EditCallActivity. With an entry and z false, the button action id picks the
     * action and the phone_number extra is added to the result.
     */
    public final Intent createCallContactIntent(Context context, Integer num, User user, boolean z) {
        ContactType contactType = ContactType.CALL;
        Contact contact = user.getContacts().get(contactType);
        Intent intent;
        if (contact == null) {
            intent = createEditContactIntent(user.getContactId(), user.getLookupKey());
        } else {
            String id = user.getId();
            intent = WidgetUtils.createIntent(id, "userId", context, EditCallActivity.class);
            intent.putExtra("user_id", id);
            intent.putExtra("contact_type_id", contactType.getId());
        }
        if (contact != null && !z) {
            int buttonActionId = contact.getButtonActionId();
            String phoneNumber = contact.getPhoneNumber();
            Long contactId = contact.getContactId();
            String lookupKey = contact.getLookupKey();
            Intent callIntent;
            // Action 3 opens the phone picker without any permission check. Every other action
            // needs phone and contacts permissions, or the default permissions intent is returned.
            if (buttonActionId == 3) {
                callIntent = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                        contactId, lookupKey, phoneNumber, contactType);
            } else if (CollectionSizer.hasPhonePermission(context) && CollectionSizer.hasContactsPermission(context)) {
                // Action 0, or action 2 when getMissedCount() is 0, dials the stored number
                // through createPhoneCallIntent, provided the number is non-empty.
                if ((buttonActionId == 0 || (buttonActionId == 2 && contact.getMissedCount() == 0)) && phoneNumber != null && phoneNumber.length() != 0) {
                    callIntent = createPhoneCallIntent(phoneNumber);
                } else if ((buttonActionId == 1 || (buttonActionId == 2 && contact.getMissedCount() > 0)) && contactId != null && lookupKey != null && lookupKey.length() != 0) {
                    String id = user.getId();
                    long contactIdValue = contactId;
                    callIntent = WidgetUtils.createIntent(id, "userId", context, CallLogActivity.class);
                    callIntent.putExtra("user_id", id);
                    callIntent.putExtra("contact_id", contactIdValue);
                    callIntent.putExtra("lookup_key", lookupKey);
                } else if (buttonActionId == 4) {
                    // Action 4 calls the number saved for this widget, or opens the phone picker
                    // when none is saved. Anything that matched no branch, such as action 0 with
                    // an empty number or action 1 without a lookup key, also opens the picker.
                    String widgetClickActionData = getWidgetClickActionData(num, user.getId(), contactType);
                    if (widgetClickActionData != null && widgetClickActionData.length() != 0) {
                        callIntent = createPhoneCallIntent(widgetClickActionData);
                    } else {
                        callIntent = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                                contactId, lookupKey, phoneNumber, contactType);
                    }
                } else {
                    callIntent = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                            contactId, lookupKey, phoneNumber, contactType);
                }
            } else {
                callIntent = StringUtils.createDefaultPermissionsIntent(context);
            }
            callIntent.putExtra("contact_type_id", contactType.getId());
            // The phone_number extra is the stored number, which may be null, even when an
            // override number was dialled.
            callIntent.putExtra("phone_number", phoneNumber);
            return callIntent;
        }
        return intent;
    }

    public final Intent createPhoneCallIntent(String str) {
        // The slot lookup happens only when SIM index 1 is reported enabled. Otherwise the call
        // goes out with slot -1, which createCallIntentWithSim ignores. A null slot means the user
        // must choose, so the SIM selection screen for CALL is returned.
        if (simCardManager.isSimEnabled(1)) {
            Integer simSlotIdForPhone = getSimSlotIdForPhone(str);
            if (simSlotIdForPhone != null) {
                return createCallIntentWithSim(simSlotIdForPhone, str);
            }
            return CursorReader.createSimSelectIntent(context, str, ContactType.CALL);
        }
        return createCallIntentWithSim(-1, str);
    }

    public final Intent createSmsContactIntent(Context context, Integer num, User user, boolean z) {
        ContactType contactType = ContactType.SMS;
        Contact contact = user.getContacts().get(contactType);
        Intent intent2;
        // Same fallback rule as calls: the system editor without an SMS entry, EditSmsActivity
        // with one.
        if (contact == null) {
            intent2 = createEditContactIntent(user.getContactId(), user.getLookupKey());
        } else {
            String id = user.getId();
            intent2 = WidgetUtils.createIntent(id, "userId", context, EditSmsActivity.class);
            intent2.putExtra("user_id", id);
            intent2.putExtra("contact_type_id", contactType.getId());
        }

        if (contact != null && !z) {
            String phoneNumber2 = contact.getPhoneNumber();
            String missedNumber = contact.getMissedNumber();
            String lastNumber = contact.getLastNumber();
            Long contactId = contact.getContactId();
            String lookupKey = contact.getLookupKey();
            int buttonActionId = contact.getButtonActionId();
            // Action 0 opens the phone picker when there are missed messages and
            // getUnreadMessageInSeveralThread() is true; otherwise it texts one number chosen
            // below.
            if (buttonActionId == 0) {
                if (contact.getMissedCount() > 0 && contact.getUnreadMessageInSeveralThread()) {
                    intent2 = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                            contactId, lookupKey, phoneNumber2, contactType);
                } else {
                    // Number priority is the missed number when the count is positive and that
                    // number is non-empty, then a non-empty last number, then the stored phone.
                    // For example, missedCount 0, lastNumber "555" and phone "777" pick "555",
                    // while missedCount 2 with missedNumber "888" picks "888".
                    String phone = missedNumber;
                    if (contact.getMissedCount() <= 0 || missedNumber == null || missedNumber.length() == 0) {
                        if (lastNumber != null && lastNumber.length() != 0) {
                            phone = lastNumber;
                        } else {
                            phone = phoneNumber2;
                        }
                    }
                    intent2 = createSmsIntentOrRequestPermission(intent2, context, this, phone);
                }
            } else if (buttonActionId == 1) {
                // Action 1 texts the stored phone. Action 2 opens the picker. Action 3 texts the
                // widget's saved number or falls back to the picker. Other ids keep the edit
                // intent.
                intent2 = createSmsIntentOrRequestPermission(intent2, context, this, phoneNumber2);
            } else if (buttonActionId == 2) {
                intent2 = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                        contactId, lookupKey, phoneNumber2, contactType);
            } else if (buttonActionId == 3) {
                String widgetClickActionData = getWidgetClickActionData(num, user.getId(), contactType);
                if (widgetClickActionData != null && widgetClickActionData.length() != 0) {
                    intent2 = createSmsIntentOrRequestPermission(intent2, context, this, widgetClickActionData);
                } else {
                    intent2 = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                            contactId, lookupKey, phoneNumber2, contactType);
                }
            }
            // Both extras go onto whichever intent resulted, including a permissions intent or the
            // untouched edit intent, and phone_number may be null.
            intent2.putExtra("contact_type_id", contactType.getId());
            intent2.putExtra("phone_number", phoneNumber2);
        }

        return intent2;
    }

    /**
     * Returns the given intent untouched for a null or empty number. Otherwise only the first
     * entry of PermissionNames.contacts is checked, through Arrays.copyOf(strArr, 1), while the
     * permissions intent is built with the whole array. When that permission is granted, the SMS
     * intent comes from intentManager.createSmsIntent.
     */
    public static final Intent createSmsIntentOrRequestPermission(Intent intent, Context context, IntentManager intentManager, String str) {
        if (str == null || str.length() == 0) {
            return intent;
        }
        String[] strArr = PermissionNames.contacts;
        if (!CollectionSizer.hasPermissions(context, Arrays.copyOf(strArr, 1))) {
            Intent createPermissionsIntent = StringUtils.createPermissionsIntent(context, strArr);
            return createPermissionsIntent;
        }
        return intentManager.createSmsIntent(str);
    }

    /**
     * Returns the SIM slot for number str: the slotId of the first SimCardPhone row whose
     * phoneNumber equals str, or else a value derived from the general SIM setting. Null means the
     * user has to choose, and -1 means no SIM extra is added.
     */
    public final Integer getSimSlotIdForPhone(String str) {
        SimCardPhone simCardPhone;
        DaoProvider daoProvider = databaseProvider.holder.daoProvider;
        // One bind argument and an exact equality, so "+1 555" and "1555" are different rows;
        // LIMIT 1 keeps only one match if several exist.
        RoomQuery roomQueryAcquire = RoomQuery.acquire(1, "SELECT * FROM SimCardPhone WHERE phoneNumber = ? LIMIT 1");
        roomQueryAcquire.bindString(1, str);
        AppDatabase database = daoProvider.database;
        // The database asserts that this blocking query is not running inside a suspending
        // transaction; the query itself runs on the caller's thread.
        database.assertNotSuspendingTransaction();
        Cursor cursor = CollectionSizer.queryCursor(database, roomQueryAcquire, false);
        try {
            int columnIndex = CursorHelper.getColumnIndex(cursor, "phoneNumber");
            int columnIndex2 = CursorHelper.getColumnIndex(cursor, "imeiSim");
            int columnIndex3 = CursorHelper.getColumnIndex(cursor, "slotId");
            int columnIndex4 = CursorHelper.getColumnIndex(cursor, "operatorName");
            int columnIndex5 = CursorHelper.getColumnIndex(cursor, "simNumber");
            // All five columns are read into a SimCardPhone, but only its slot id is used below.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(columnIndex);
                SimCardPhone simCardPhone2 = new SimCardPhone(string);
                simCardPhone2.setImeiSim(cursor.getString(columnIndex2));
                simCardPhone2.setSlotId(cursor.getInt(columnIndex3));
                simCardPhone2.setOperatorName(cursor.getString(columnIndex4));
                simCardPhone2.setSimNumber(cursor.getString(columnIndex5));
                simCardPhone = simCardPhone2;
            } else {
                simCardPhone = null;
            }
        } finally {
            // Closing the cursor and releasing the query sit in finally, so both happen even when
            // reading a column throws.
            cursor.close();
            roomQueryAcquire.release();
        }

        // A stored row always wins over the general setting, even when its slot is one
        // createCallIntentWithSim would ignore.
        if (simCardPhone != null) {
            return simCardPhone.getSlotId();
        }
        // generalSettings must actually be a ContactPreferences, or this cast throws
        // ClassCastException. The setting is resolved again from its id through getTypeById before
        // the switch.
        SimCardGeneralSettingsType simSettingsType = ((ContactPreferences) generalSettings).getSimSettingsType();
        SimCardGeneralSettingsType typeById = SimCardGeneralSettingsType.Companion.getTypeById(simSettingsType.getId());
        switch (typeById.ordinal()) {
            // Ordinal 0 gives -1 (no SIM extra), 1 gives slot 0, 2 gives slot 1, and 3 gives null
            // so the caller shows a SIM picker. Any other ordinal throws
            // NoWhenBranchMatchedException.
            case 0:
                return -1;
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final Intent createSmsIntent(String str) {
        // Mirrors createPhoneCallIntent for SMS. The slot is consulted only when SIM index 1 is
        // enabled, and a null slot returns the SIM selection screen for SMS.
        if (simCardManager.isSimEnabled(1)) {
            Integer simSlotIdForPhone = getSimSlotIdForPhone(str);
            if (simSlotIdForPhone != null) {
                return buildSmsIntent(simSlotIdForPhone, str);
            }
            return CursorReader.createSimSelectIntent(context, str, ContactType.SMS);
        }
        return buildSmsIntent(-1, str);
    }

    /**
     * Builds the SMS intent for str, with optional SIM extras for slots 0 to 2. An empty str
     * returns a bare SENDTO with no data and no extras.
     */
    public final Intent buildSmsIntent(int i, String str) {
        Intent launchIntentForPackage;
        Intent intent = new Intent("android.intent.action.SENDTO");
        if (str.length() > 0) {
            // Keeps only digits and the characters | + # *. For example, "+1 (555) 010-2030"
            // becomes "+15550102030". If nothing remains, as with "alice", the original text is
            // used.
            String strD = Pattern.compile("[^0-9|\\+\\#\\*]").matcher(str).replaceAll("");
            if (strD.length() == 0) {
                strD = str;
            }
            try {
                // Reads the default SMS package name from secure settings and asks for its launch
                // intent. Any exception is logged and treated as having no default app.
                String string = Settings.Secure.getString(context.getContentResolver(), "sms_default_application");
                launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(string);
            } catch (Exception e) {
                Logger3.instance.error(e, "IntentManager getDefaultSmsApp");
                launchIntentForPackage = null;
            }

            String MANUFACTURER = Build.MANUFACTURER;
            Locale locale = Locale.getDefault();
            // The manufacturer is lower-cased with the default locale before the contains check
            // below. The thread path also requires that the default app's launch intent targets
            // com.android.mms; every other case gets an smsto URI on the original SENDTO intent.
            String lowerCase = MANUFACTURER.toLowerCase(locale);

            // Samsung's stock messaging app can open an existing conversation thread directly
            if (StringSplitter.containsIgnoreCase(lowerCase, "samsung", false) && launchIntentForPackage != null
                    && "com.android.mms".equals(launchIntentForPackage.getPackage())) {
                Context contactsContext = contactUris.context;
                String threadId;
                // The thread lookup needs READ_SMS, checked on contactUris' context. Without that
                // permission, or with an empty number, no thread is looked up.
                if (strD.length() > 0 && CollectionSizer.hasPermission(contactsContext, "android.permission.READ_SMS")) {
                    Uri uri = Uri.parse("content://sms");
                    String[] projection = {"thread_id"};
                    // The leading % makes LIKE a suffix match, so a stored address with an extra
                    // prefix such as a country code still matches the normalized number. Sorting
                    // by date descending with limit 1 picks the thread of the newest matching
                    // message.
                    String[] selectionArgs = {"%".concat(StringUtils.normalizePhoneNumber(strD))};
                    ContentResolver contentResolver = contactsContext.getContentResolver();
                    Cursor cursor = PermissionNames.query(contentResolver, uri, projection, "address LIKE ?", selectionArgs,
                            new String[]{"date"}, new String[]{"DESC"}, 1);
                    if (cursor != null) {
                        // If reading fails, the cursor is closed through CursorHelper.closeFinally
                        // and the error is rethrown; on success it is closed directly.
                        try {
                            threadId = CursorReader.readString(cursor, "thread_id");
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CursorHelper.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                    } else {
                        threadId = null;
                    }
                } else {
                    threadId = null;
                }
                // A non-empty thread id replaces the intent with a VIEW on that conversation.
                // Otherwise a fresh SENDTO with the smsto URI of the filtered number is used.
                if (threadId != null && threadId.length() != 0) {
                    intent = new Intent("android.intent.action.VIEW");
                    WidgetUtils.setUriFromParts("content://mms-sms/ui_message_contentlist/", threadId, intent);
                } else {
                    intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.fromParts("smsto", strD, null));
                }
            } else {
                intent.setData(Uri.fromParts("smsto", strD, null));
            }

            // SIM extras are applied to whichever intent was chosen, and only for slots 0 to 2, so
            // -1 leaves the intent without them.
            if (i >= 0 && i < 3) {
                simCardManager.putSimExtra(i, intent);
            }
        }
        return intent;
    }

    /**
     * Views the contact's data row under the contact MIME type when findDataUri returns one.
     * Otherwise it falls back to SENDTO with an smsto URI of the raw number, still typed with that
     * MIME type.
     */
    public final Intent createSignalContactIntent(String lookupKey, String str2) {
        Intent intent = new Intent();
        Uri uriFindDataUri = contactUris.findDataUri(lookupKey, str2, "vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.contact");
        if (uriFindDataUri != null) {
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(uriFindDataUri, "vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.contact");
            return intent;
        }
        intent.setAction("android.intent.action.SENDTO");
        intent.setDataAndType(Uri.parse("smsto:".concat(str2)), "vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.contact");
        return intent;
    }

    /**
     * When no call data row exists, returns a ToastActivity intent whose text says the contact
     * book is not synchronized, formatted with the localized SIGNAL name.
     */
    public final Intent createSignalCallIntent(String lookupKey, String str) {
        Uri uriFindDataUri = contactUris.findDataUri(lookupKey, str, "vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.call");
        if (uriFindDataUri != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uriFindDataUri, "vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.call");
            return intent;
        }
        Object[] objArr = {stringProvider.getLocalizedString(ContactType.SIGNAL.getTextResId(), new Object[0])};
        String localizedString = stringProvider.getLocalizedString(R.string.contact_book_not_synchronized, objArr);
        Intent intent2 = new Intent(context, ToastActivity.class);
        intent2.putExtra("toast_text", localizedString);
        return intent2;
    }

    /**
     * Views the contact's message data row, restricted to the VIBER package; the URI from
     * findDataUri is passed to setDataAndType as returned. Used by VIBER action 0.
     */
    public final Intent createViberMessageIntent(String lookupKey, String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(contactUris.findDataUri(lookupKey, str, "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message"), "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message");
        intent.setPackage(ContactType.VIBER.getPackageName());
        return intent;
    }

    /**
     * Call variant with the call data MIME type, used by VIBER action 2.
     */
    public final Intent createViberCallIntent(String lookupKey, String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(contactUris.findDataUri(lookupKey, str, "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_call"), "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_call");
        intent.setPackage(ContactType.VIBER.getPackageName());
        return intent;
    }

    /**
     * Out-call variant with its own data MIME type, used by VIBER action 3.
     */
    public final Intent createViberOutCallIntent(String lookupKey, String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(contactUris.findDataUri(lookupKey, str, "vnd.android.cursor.item/vnd.com.viber.voip.viber_out_call_viber"), "vnd.android.cursor.item/vnd.com.viber.voip.viber_out_call_viber");
        intent.setPackage(ContactType.VIBER.getPackageName());
        return intent;
    }

    public final Intent createWhatsAppIntent(Context context, Integer num, User user, boolean z) {
        ContactType contactType = ContactType.WHATSAPP;
        // Store page when the WHATSAPP package is missing, and the not-synced intent when no entry
        // exists. Actions run only for an entry with a non-empty lookup key, and the type id is
        // added either way.
        if (IntentUtils.isAppInstalled(context, contactType.getPackageName())) {
            Contact contact = user.getContacts().get(contactType);
            Intent intent;
            if (contact == null) {
                intent = NotSyncedIntents.createNotSyncedIntent(context, contactType);
            } else {
                String id = user.getId();
                intent = WidgetUtils.createIntent(id, "userId", context, EditWhatsAppActivity.class);
                intent.putExtra("user_id", id);
                intent.putExtra("contact_type_id", contactType.getId());
            }

            if (contact != null && !z) {
                int buttonActionId = contact.getButtonActionId();
                String lookupKey = contact.getLookupKey();
                Long contactId = contact.getContactId();
                String phoneNumber = contact.getPhoneNumber();
                if (lookupKey != null && lookupKey.length() != 0) {
                    // Action 2 is the phone picker with a null phone, checked before any
                    // permission. Action 0 needs the contacts permission first.
                    if (buttonActionId == 2) {
                        intent = WidgetUtils2.createPhonesIntent(context, num, user.getId(),
                                contactId, lookupKey, null, contactType);
                    } else if (buttonActionId == 0 && !CollectionSizer.hasContactsPermission(context)) {
                        intent = StringUtils.createContactsPermissionsIntent(context);
                    } else if (buttonActionId != 1 && buttonActionId != 3
                            || CollectionSizer.hasPhonePermission(context) && CollectionSizer.hasContactsPermission(context)) {
                        // Reached when (id is neither 1 nor 3) or (phone and contacts permissions
                        // are both granted). Action 0 opens the profile row, 1 a voice call and 3
                        // a video call, and any other id keeps the fallback.
                        if (buttonActionId == 0) {
                            intent = createWhatsAppProfileIntent(lookupKey, phoneNumber);
                        } else if (buttonActionId == 1) {
                            intent = createWhatsAppCallIntent(lookupKey, phoneNumber);
                        } else if (buttonActionId == 3) {
                            intent = createWhatsAppVideoCallIntent(lookupKey, phoneNumber);
                        }
                    } else {
                        intent = StringUtils.createDefaultPermissionsIntent(context);
                    }
                }
                intent.putExtra("contact_type_id", contactType.getId());
            }
            return intent;
        }
        String packageName = contactType.getPackageName();
        Intent marketIntent = new Intent("android.intent.action.VIEW");
        marketIntent.setFlags(268435456);
        WidgetUtils.setUriFromStrings("market://details?id=", packageName, marketIntent);
        return marketIntent;
    }

    /**
     * Views the contact's profile data row, restricted to the WHATSAPP package; used by action 0.
     */
    public final Intent createWhatsAppProfileIntent(String str, String str2) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(contactUris.findDataUri(str, str2, "vnd.android.cursor.item/vnd.com.whatsapp.profile"), "vnd.android.cursor.item/vnd.com.whatsapp.profile");
        intent.setPackage(ContactType.WHATSAPP.getPackageName());
        return intent;
    }

    /**
     * Voice-call data row for WHATSAPP, used by action 1.
     */
    public final Intent createWhatsAppCallIntent(String str, String str2) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(contactUris.findDataUri(str, str2, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"), "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
        intent.setPackage(ContactType.WHATSAPP.getPackageName());
        return intent;
    }

    /**
     * Video-call data row for WHATSAPP, used by action 3.
     */
    public final Intent createWhatsAppVideoCallIntent(String str, String str2) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(contactUris.findDataUri(str, str2, "vnd.android.cursor.item/vnd.com.whatsapp.video.call"), "vnd.android.cursor.item/vnd.com.whatsapp.video.call");
        intent.setPackage(ContactType.WHATSAPP.getPackageName());
        return intent;
    }

    /**
     * The WHATSAPP_BUSINESS counterparts below use their own data MIME types and package; this one
     * is the profile row for action 0.
     */
    public final Intent createWhatsAppBusinessProfileIntent(String str, String str2) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(contactUris.findDataUri(str, str2, "vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile"), "vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile");
        intent.setPackage(ContactType.WHATSAPP_BUSINESS.getPackageName());
        return intent;
    }

    /**
     * Voice-call row for the business package, used by action 1.
     */
    public final Intent createWhatsAppBusinessCallIntent(String str, String str2) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(contactUris.findDataUri(str, str2, "vnd.android.cursor.item/vnd.com.whatsapp.w4b.voip.call"), "vnd.android.cursor.item/vnd.com.whatsapp.w4b.voip.call");
        intent.setPackage(ContactType.WHATSAPP_BUSINESS.getPackageName());
        return intent;
    }

    /**
     * Video-call row for the business package, used by action 3.
     */
    public final Intent createWhatsAppBusinessVideoCallIntent(String str, String str2) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(contactUris.findDataUri(str, str2, "vnd.android.cursor.item/vnd.com.whatsapp.w4b.video.call"), "vnd.android.cursor.item/vnd.com.whatsapp.w4b.video.call");
        intent.setPackage(ContactType.WHATSAPP_BUSINESS.getPackageName());
        return intent;
    }

    /**
     * Opens a chat in packageName using the first usable identifier: a non-empty nickname as a
     * telegram.me link, then the profile data row when a lookup key exists, then a non-empty phone
     * number as a telegram.me link, then the social-id deep link. socialId must not be null
     * because its length is read; callers reach this only after checking it is non-empty.
     */
    public final Intent createTelegramMessengerIntent(String packageName, String socialId, String nickname, String lookupKey, String phoneNumber) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(packageName);
        if (nickname != null && nickname.length() != 0) {
            WidgetUtils.setUriFromParts("http://telegram.me/", nickname, intent);
            return intent;
        }
        if (lookupKey != null && lookupKey.length() != 0) {
            intent.setData(contactUris.findDataUri(lookupKey, phoneNumber, "vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile"));
            return intent;
        }
        if (phoneNumber != null && phoneNumber.length() != 0) {
            WidgetUtils.setUriFromParts("http://telegram.me/", phoneNumber, intent);
            return intent;
        }
        if (socialId.length() > 0) {
            WidgetUtils.setUriFromParts("tg://openmessage?user_id=", socialId, intent);
        }
        return intent;
    }

    /**
     * Same order as createTelegramMessengerIntent, fixed to org.telegram.BifToGram with that
     * client's profile MIME type, and building URIs through setUriFromStrings.
     */
    public final Intent createTelegramBifToGramIntent(String str, String str2, String str3, String str4) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("org.telegram.BifToGram");
        if (str2 != null && str2.length() != 0) {
            WidgetUtils.setUriFromStrings("http://telegram.me/", str2, intent);
            return intent;
        }
        if (str3 != null && str3.length() != 0) {
            intent.setData(contactUris.findDataUri(str3, str4, "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.profile"));
            return intent;
        }
        if (str4 != null && str4.length() != 0) {
            WidgetUtils.setUriFromStrings("http://telegram.me/", str4, intent);
            return intent;
        }
        if (str.length() > 0) {
            WidgetUtils.setUriFromStrings("tg://openmessage?user_id=", str, intent);
        }
        return intent;
    }

    /**
     * Same order again as an else-if chain. The ir.ilmili.telegraph package is set after the data,
     * so it applies whichever identifier was used.
     */
    public final Intent createTelegraphIntent(String str, String str2, String str3, String str4) {
        Intent intent = new Intent("android.intent.action.VIEW");
        if (str2 != null && str2.length() != 0) {
            WidgetUtils.setUriFromStrings("http://telegram.me/", str2, intent);
        } else if (str3 != null && str3.length() != 0) {
            intent.setData(contactUris.findDataUri(str3, str4, "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.profile"));
        } else if (str4 != null && str4.length() != 0) {
            WidgetUtils.setUriFromStrings("http://telegram.me/", str4, intent);
        } else if (str.length() > 0) {
            WidgetUtils.setUriFromStrings("tg://openmessage?user_id=", str, intent);
        }
        intent.setPackage("ir.ilmili.telegraph");
        return intent;
    }

    /**
     * Returns the value saved for widget num, user id str and contactType. It returns null when
     * num is null or no WidgetClickAction row exists. Callers treat null or empty as no override
     * and fall back to their list or picker intent.
     */
    public final String getWidgetClickActionData(Integer num, String str, ContactType contactType) {
        if (num != null) {
            int intValue = num;
            // num is unboxed only after the null check; the DAO is reached through the
            // repository's dataSource field.
            WidgetClickAction actionById = widgetClickActions.dataSource.dao.getActionById(intValue, str, contactType);
            if (actionById != null) {
                return actionById.getData();
            }
        }
        return null;
    }
}
