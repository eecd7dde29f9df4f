/*
 * Builds an app User from one Android system contact and keeps that User in step with the contact
 * later. loadUser resolves a lookup key through findContact, picks one structured-name row, and
 * then adds at most one Contact per ContactType. CONTACT_CARD is added whenever the contact
 * resolves; the other types are added from phone numbers, emails, websites and postal addresses,
 * and from messenger rows in ContactsContract.Data found by mimetype. refreshUser calls loadUser
 * again for an existing User and merges the fresh result into it, touching only syncable types.
 * Every query goes through the ContentResolver of dataSource.context, and the email, postal and
 * website lists come from dataSource as well.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ua.selvirex.contacthdwidgets.ContactManager;

public final class ContactSyncer {

    /**
     * Supplies the Context for every ContentResolver query here, and the email, postal and website
     * entries read by loadUser and refreshUser.
     */
    public final ContactManager dataSource;

    public ContactSyncer(Context context, ContactManager dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Builds a user and its contacts from the system contact with the given lookup key.
     */
    public final User loadUser(String lookupFromHost, String userId) {
        Context context = dataSource.context;
        String lookup = lookupFromHost;
        // Gives null when the key is null or empty, when no row matches, or when the provider
        // throws IllegalArgumentException or SecurityException; loadUser then returns null without
        // running any other query.
        ContactRecord contactRecord = findContact(lookup);
        if (contactRecord == null) {
            return null;
        }
        // Every later query in this method filters on this numeric id, not on the lookup key. The
        // lookup key stored on the User is the one the provider returned, which may differ from
        // lookupFromHost.
        long contactId = contactRecord.contactId;
        String lookupKey = (String) contactRecord.lookupKey;
        String largePhotoUri = (String) contactRecord.photoUri;
        String thumbnailPhotoUri = (String) contactRecord.thumbnailUri;
        ArrayList<NameEntry> nameItems = new ArrayList();
        Uri baseUri = ContactsContract.Data.CONTENT_URI;
        // The column order fixes the indexes 0 to 5 read in the loop below. In the structured-name
        // kind, data2, data3 and data5 hold the given, family and middle name.
        String[] projection = {"display_name", "data2", "data3", "data5", "is_super_primary", "account_type_and_data_set"};
        String where = "mimetype = ? and contact_id = ?";
        // The rows are sorted by display_name, so the fallback "first row" further down is the
        // alphabetically first display name.
        Cursor query = context.getContentResolver().query(baseUri, projection, where, new String[]{"vnd.android.cursor.item/name", String.valueOf(contactId)}, "display_name");
        if (query != null) {
            try {
                Cursor cursor = query;
                while (cursor.moveToNext()) {
                    // Each null text column becomes an empty string, so the User name setters
                    // below never receive null from a row.
                    String displayName = cursor.isNull(0) ? null : cursor.getString(0);
                    if (displayName == null) {
                        displayName = "";
                    }
                    String givenName = cursor.isNull(1) ? null : cursor.getString(1);
                    if (givenName == null) {
                        givenName = "";
                    }
                    String familyName = cursor.isNull(2) ? null : cursor.getString(2);
                    if (familyName == null) {
                        familyName = "";
                    }
                    String middleName = cursor.isNull(3) ? null : cursor.getString(3);
                    if (middleName == null) {
                        middleName = "";
                    }
                    Integer superPrimary = cursor.isNull(4) ? null : cursor.getInt(4);
                    // A null is_super_primary counts as 0, so such a row is not treated as
                    // super-primary.
                    int superPrimaryValue = superPrimary != null ? superPrimary.intValue() : 0;
                    String accountType = cursor.isNull(5) ? null : cursor.getString(5);
                    if (accountType == null) {
                        accountType = "";
                    }
                    nameItems.add(new NameEntry(contactId, displayName, givenName, familyName, middleName, superPrimaryValue != 0, accountType));
                }
            } catch (Throwable e) {
                // closeFinally closes the cursor and attaches any close failure to e as a
                // suppressed exception before the original is rethrown. On success the cursor is
                // closed just after the try.
                closeFinally(query, e);
                throw e;
            }
            query.close();
        }
        // Prefer the super-primary name or the one from a Google account, else the first one.
        Object primaryName = null;
        ArrayList<NameEntry> arrayList = nameItems;
        // The first matching row in the sorted order wins. For example, with rows "Ann" (not
        // primary, another account) and "Bob" (super-primary), "Bob" is chosen even though "Ann"
        // sorts first.
        for (Object element : arrayList) {
            NameEntry acc = (NameEntry) element;
            if (acc.isSuperPrimary || CommonUtils.nullSafeEquals(acc.accountType, "com.google")) {
                primaryName = element;
                break;
            }
        }
        NameEntry primaryNameEntry = (NameEntry) primaryName;
        if (primaryNameEntry == null) {
            primaryNameEntry = (NameEntry) (arrayList.isEmpty() ? null : arrayList.get(0));
        }
        // With no name rows at all, the user gets empty strings for every name part rather than
        // nulls.
        if (primaryNameEntry == null) {
            primaryNameEntry = new NameEntry(contactId, "", "", "", "", false, "");
        }
        User user = new User(userId, contactId, lookupKey);
        user.setName(primaryNameEntry.displayName);
        user.setFirstName(primaryNameEntry.givenName);
        user.setLastName(primaryNameEntry.familyName);
        user.setMiddleName(primaryNameEntry.middleName);
        HashMap<ContactType, Contact> contactsMap = new HashMap();
        // Every resolved contact gets a CONTACT_CARD entry. It carries only the ids and no phone,
        // email or photo.
        Contact openContactCardContact = new Contact(ContactType.CONTACT_CARD, user.getId());
        // Each Contact built in this method gets its own random UUID, so two loads of the same
        // system contact never share Contact ids.
        openContactCardContact.setRandomUuid();
        openContactCardContact.setContactId(contactId);
        openContactCardContact.setLookupKey(lookupKey);
        contactsMap.put(ContactType.CONTACT_CARD, openContactCardContact);
        // Numbers come in the provider's order with empty ones dropped. CALL and SMS both use the
        // first number and share the photo URIs.
        ArrayList<PhoneEntry> phoneNumbers = phones(contactId);
        if (phoneNumbers.size() > 0) {
            Contact callContact = new Contact(ContactType.CALL, user.getId());
            callContact.setRandomUuid();
            callContact.setContactId(contactId);
            callContact.setLookupKey(lookupKey);
            callContact.setPhoneNumber(((PhoneEntry) phoneNumbers.get(0)).number);
            callContact.setLargePhotoUri(largePhotoUri);
            callContact.setThumbnailPhotoUri(thumbnailPhotoUri);
            Contact smsContact = new Contact(ContactType.SMS, user.getId());
            smsContact.setRandomUuid();
            smsContact.setContactId(contactId);
            smsContact.setLookupKey(lookupKey);
            smsContact.setPhoneNumber(((PhoneEntry) phoneNumbers.get(0)).number);
            smsContact.setLargePhotoUri(largePhotoUri);
            smsContact.setThumbnailPhotoUri(thumbnailPhotoUri);
            // For example, two numbers give CALL action id 3 and SMS action id 2, while a single
            // number gives 0 to both. refreshUser copies these ids when it swaps the number.
            if (phoneNumbers.size() > 1) {
                callContact.setButtonActionId(3);
                smsContact.setButtonActionId(2);
            } else {
                callContact.setButtonActionId(0);
                smsContact.setButtonActionId(0);
            }
            contactsMap.put(ContactType.CALL, callContact);
            contactsMap.put(ContactType.SMS, smsContact);
        }
        // The entries from dataSource are copied into a new list, and only the first address is
        // stored. A second address makes the action id 1 instead of 0.
        ArrayList<EmailEntry> emails = new ArrayList<>(dataSource.getEmailEntries(contactId));
        if (emails.size() > 0) {
            Contact vkContact = new Contact(ContactType.EMAIL, user.getId());
            vkContact.setRandomUuid();
            vkContact.setContactId(contactId);
            vkContact.setLookupKey(lookupKey);
            vkContact.setEmail(((EmailEntry) emails.get(0)).address);
            if (emails.size() > 1) {
                vkContact.setButtonActionId(1);
            } else {
                vkContact.setButtonActionId(0);
            }
            contactsMap.put(ContactType.EMAIL, vkContact);
        }
        // Same pattern as email: the first website URL is stored, and the action id is 1 only when
        // more than one URL exists.
        ArrayList<ProfileListEntry> websites = websites(contactId);
        if (websites.size() > 0) {
            Contact signalContact = new Contact(ContactType.WEB_SITE, user.getId());
            signalContact.setRandomUuid();
            signalContact.setContactId(contactId);
            signalContact.setLookupKey(lookupKey);
            signalContact.setWebSiteUrl(((ProfileListEntry) websites.get(0)).data);
            if (websites.size() > 1) {
                signalContact.setButtonActionId(1);
            } else {
                signalContact.setButtonActionId(0);
            }
            contactsMap.put(ContactType.WEB_SITE, signalContact);
        }
        // The first postal address is stored, with action id 1 when there are several addresses
        // and 0 otherwise.
        ArrayList<AddressEntry> addresses = new ArrayList<>(dataSource.getPostalEntries(contactId));
        if (addresses.size() > 0) {
            Contact googleMeetContact = new Contact(ContactType.ADDRESS, user.getId());
            googleMeetContact.setRandomUuid();
            googleMeetContact.setContactId(contactId);
            googleMeetContact.setLookupKey(lookupKey);
            googleMeetContact.setAddress(((AddressEntry) addresses.get(0)).address);
            if (addresses.size() > 1) {
                googleMeetContact.setButtonActionId(1);
            } else {
                googleMeetContact.setButtonActionId(0);
            }
            contactsMap.put(ContactType.ADDRESS, googleMeetContact);
        }
        Uri skypeUri = ContactsContract.Data.CONTENT_URI;
        String[] skypeProjection = {"data1"};
        // A row matches when either data5 equals "3" or the mimetype is the listed one. Only the
        // first row the cursor yields is read, through stringOrNull.
        String skypeSelection = "contact_id=? and (data5=? or mimetype=?)";
        String[] skypeSelectionArgs = {String.valueOf(contactId), "3", "vnd.android.cursor.item/com.skype4life.message"};
        ContentResolver resolver = context.getContentResolver();
        Cursor skypeCursor = CommonUtils.query(resolver, skypeUri, skypeProjection, skypeSelection, skypeSelectionArgs, new String[]{"_id"}, new String[]{"ASC"}, 1);
        SkypeEntry skypeEntry = null;
        if (skypeCursor != null) {
            try {
                Cursor cursor = skypeCursor;
                // stringOrNull moves the cursor to its first row itself. It yields null when there
                // is no row, no data1 column, or a null value, and in that case no SKYPE contact
                // is added.
                String data1 = stringOrNull(cursor, "data1");
                if (data1 != null) {
                    skypeEntry = new SkypeEntry(data1, false);
                }
            } catch (Throwable e) {
                closeFinally(skypeCursor, e);
                throw e;
            }
            skypeCursor.close();
        }
        if (skypeEntry != null) {
            Contact skypeContact = new Contact(ContactType.SKYPE, user.getId());
            skypeContact.setRandomUuid();
            skypeContact.setContactId(contactId);
            skypeContact.setLookupKey(lookupKey);
            skypeContact.setNickname(skypeEntry.nickname);
            skypeContact.setButtonActionId(0);
            contactsMap.put(ContactType.SKYPE, skypeContact);
        }
        // profileRow returns null when there is no row or data1 is null, so a WHATSAPP contact
        // appears only when a row with data1 exists. The same holds for the business mimetype just
        // below.
        ProfileEntry whatsappEntry = profileRow(contactId, "vnd.android.cursor.item/vnd.com.whatsapp.profile");
        if (whatsappEntry != null) {
            Contact whatsappContact = new Contact(ContactType.WHATSAPP, user.getId());
            whatsappContact.setRandomUuid();
            whatsappContact.setContactId(contactId);
            whatsappContact.setLookupKey(lookupKey);
            whatsappContact.setName(whatsappEntry.name);
            whatsappContact.setPhoneNumber(whatsappEntry.data);
            whatsappContact.setButtonActionId(0);
            contactsMap.put(ContactType.WHATSAPP, whatsappContact);
        }
        ProfileEntry whatsappBusinessEntry = profileRow(contactId, "vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile");
        if (whatsappBusinessEntry != null) {
            Contact whatsappBusinessContact = new Contact(ContactType.WHATSAPP_BUSINESS, user.getId());
            whatsappBusinessContact.setRandomUuid();
            whatsappBusinessContact.setContactId(contactId);
            whatsappBusinessContact.setLookupKey(lookupKey);
            whatsappBusinessContact.setName(whatsappBusinessEntry.name);
            whatsappBusinessContact.setPhoneNumber(whatsappBusinessEntry.data);
            whatsappBusinessContact.setButtonActionId(0);
            contactsMap.put(ContactType.WHATSAPP_BUSINESS, whatsappBusinessContact);
        }
        Uri telegramUri = ContactsContract.Data.CONTENT_URI;
        // The column order fixes the indexes read below: 0 is _id, 1 is display_name, 2 is data4,
        // used as the social id, and 3 is data3, used as the phone.
        String[] telegramProjection = {"_id", "display_name", "data4", "data3"};
        String telegramSelection = "contact_id=? and (mimetype=? or mimetype=? or mimetype=?)";
        // Any one of three related mimetypes counts for TELEGRAM. Only the first row the cursor
        // yields is used.
        String[] telegramSelectionArgs = {String.valueOf(contactId),
                "vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile",
                "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.profile",
                "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.profile"};
        resolver = context.getContentResolver();
        Cursor telegramCursor = CommonUtils.query(resolver, telegramUri, telegramProjection, telegramSelection, telegramSelectionArgs, new String[]{"_id"}, new String[]{"ASC"}, 1);
        ContactStorage telegramEntry = null;
        if (telegramCursor != null) {
            try {
                Cursor cursor = telegramCursor;
                if (cursor.moveToFirst()) {
                    // normalize keeps only digits and '+' characters. The row id is stripped the
                    // same way, and the phone is stripped only when it is present; for example "+1
                    // (555) 010" becomes "+1555010". data4 is kept as is.
                    String rowId = normalize(cursor.getString(0));
                    String displayName = cursor.isNull(1) ? null : cursor.getString(1);
                    String socialId = cursor.isNull(2) ? null : cursor.getString(2);
                    String phoneNumber = cursor.isNull(3) ? null : cursor.getString(3);
                    // A missing phone stays null instead of becoming an empty string, so
                    // setPhoneNumber may receive null.
                    telegramEntry = new ContactStorage(rowId, displayName, socialId, phoneNumber != null ? normalize(phoneNumber) : null);
                }
            } catch (Throwable e) {
                closeFinally(telegramCursor, e);
                throw e;
            }
            telegramCursor.close();
        }
        if (telegramEntry != null) {
            Contact telegramContact = new Contact(ContactType.TELEGRAM, user.getId());
            telegramContact.setRandomUuid();
            telegramContact.setContactId(contactId);
            telegramContact.setLookupKey(lookupKey);
            telegramContact.setName((String) telegramEntry.displayName);
            telegramContact.setSocialId((String) telegramEntry.socialId);
            telegramContact.setPhoneNumber((String) telegramEntry.phoneNumber);
            telegramContact.setButtonActionId(0);
            contactsMap.put(ContactType.TELEGRAM, telegramContact);
        }
        Uri vkUri;
        ProfileEntry viberEntry;
        Contact viberContact;
        // The VIBER row is read without null checks. A matching row creates a contact even when
        // its display_name or data1 is null.
        Uri viberUri = ContactsContract.Data.CONTENT_URI;
        String[] viberProjection = {"display_name", "data1"};
        String viberSelection = "contact_id=? and mimetype=?";
        String[] viberSelectionArgs = {String.valueOf(contactId), "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message"};
        resolver = context.getContentResolver();
        Cursor viberCursor = CommonUtils.query(resolver, viberUri, viberProjection, viberSelection, viberSelectionArgs, new String[]{"_id"}, new String[]{"ASC"}, 1);
        if (viberCursor != null) {
            try {
                Cursor cursor = viberCursor;
                if (cursor.moveToFirst()) {
                    String profileName = cursor.getString(0);
                    String profileData = cursor.getString(1);
                    viberEntry = new ProfileEntry(profileName, profileData);
                } else {
                    viberEntry = null;
                }
            } catch (Throwable e) {
                closeFinally(viberCursor, e);
                throw e;
            }
            viberCursor.close();
        } else {
            viberEntry = null;
        }
        if (viberEntry != null) {
            viberContact = new Contact(ContactType.VIBER, user.getId());
            viberContact.setRandomUuid();
            viberContact.setContactId(contactId);
            viberContact.setLookupKey(lookupKey);
            viberContact.setName(((ProfileEntry) viberEntry).name);
            viberContact.setPhoneNumber(((ProfileEntry) viberEntry).data);
            viberContact.setButtonActionId(0);
            contactsMap.put(ContactType.VIBER, viberContact);
        }
        // The same variables are reused for the GOOGLE_MEET row, and later for SIGNAL and VK. Each
        // block sets viberEntry on every path, so a hit from an earlier block never leaks into a
        // later one.
        viberUri = ContactsContract.Data.CONTENT_URI;
        viberProjection = new String[]{"display_name", "data1"};
        viberSelection = "contact_id=? and mimetype=?";
        viberSelectionArgs = new String[]{String.valueOf(contactId), "vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio"};
        resolver = context.getContentResolver();
        viberCursor = CommonUtils.query(resolver, viberUri, viberProjection, viberSelection, viberSelectionArgs, new String[]{"_id"}, new String[]{"ASC"}, 1);
        if (viberCursor != null) {
            try {
                Cursor cursor = viberCursor;
                if (cursor.moveToFirst()) {
                    String profileName = cursor.getString(0);
                    String profileData = cursor.getString(1);
                    viberEntry = new ProfileEntry(profileName, profileData);
                } else {
                    viberEntry = null;
                }
            } catch (Throwable e) {
                closeFinally(viberCursor, e);
                throw e;
            }
            viberCursor.close();
        } else {
            viberEntry = null;
        }
        if (viberEntry != null) {
            viberContact = new Contact(ContactType.GOOGLE_MEET, user.getId());
            viberContact.setRandomUuid();
            viberContact.setContactId(contactId);
            viberContact.setLookupKey(lookupKey);
            viberContact.setName(((ProfileEntry) viberEntry).name);
            viberContact.setPhoneNumber(((ProfileEntry) viberEntry).data);
            viberContact.setButtonActionId(0);
            contactsMap.put(ContactType.GOOGLE_MEET, viberContact);
        }
        viberUri = ContactsContract.Data.CONTENT_URI;
        viberProjection = new String[]{"display_name", "data1"};
        viberSelection = "contact_id=? and mimetype=?";
        // SIGNAL follows the same rule as VIBER: any matching row creates a contact, with name and
        // number taken as stored.
        viberSelectionArgs = new String[]{String.valueOf(contactId), "vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.contact"};
        resolver = context.getContentResolver();
        viberCursor = CommonUtils.query(resolver, viberUri, viberProjection, viberSelection, viberSelectionArgs, new String[]{"_id"}, new String[]{"ASC"}, 1);
        if (viberCursor != null) {
            try {
                Cursor cursor = viberCursor;
                if (cursor.moveToFirst()) {
                    String profileName = cursor.getString(0);
                    String profileData = cursor.getString(1);
                    viberEntry = new ProfileEntry(profileName, profileData);
                } else {
                    viberEntry = null;
                }
            } catch (Throwable e) {
                closeFinally(viberCursor, e);
                throw e;
            }
            viberCursor.close();
        } else {
            viberEntry = null;
        }
        if (viberEntry != null) {
            viberContact = new Contact(ContactType.SIGNAL, user.getId());
            viberContact.setRandomUuid();
            viberContact.setContactId(contactId);
            viberContact.setLookupKey(lookupKey);
            viberContact.setName(((ProfileEntry) viberEntry).name);
            viberContact.setPhoneNumber(((ProfileEntry) viberEntry).data);
            viberContact.setButtonActionId(0);
            contactsMap.put(ContactType.SIGNAL, viberContact);
        }
        vkUri = ContactsContract.Data.CONTENT_URI;
        viberProjection = new String[]{"display_name", "data1"};
        viberSelection = "contact_id=? and mimetype=?";
        viberSelectionArgs = new String[]{String.valueOf(contactId), "vnd.android.cursor.item/vnd.com.vkontakte.android.sendmsg"};
        resolver = context.getContentResolver();
        viberCursor = CommonUtils.query(resolver, vkUri, viberProjection, viberSelection, viberSelectionArgs, new String[]{"_id"}, new String[]{"ASC"}, 1);
        if (viberCursor != null) {
            try {
                Cursor cursor = viberCursor;
                if (cursor.moveToFirst()) {
                    String profileName = cursor.getString(0);
                    // Unlike the blocks above, a null data1 here means no VK contact is added. The
                    // value is stored as the social id, not as a phone number.
                    String socialId = cursor.isNull(1) ? null : cursor.getString(1);
                    viberEntry = socialId != null ? new ProfileEntry(profileName, socialId) : null;
                } else {
                    viberEntry = null;
                }
            } catch (Throwable e) {
                closeFinally(viberCursor, e);
                throw e;
            }
            viberCursor.close();
        } else {
            viberEntry = null;
        }
        if (viberEntry != null) {
            viberContact = new Contact(ContactType.VK, user.getId());
            viberContact.setRandomUuid();
            viberContact.setContactId(contactId);
            viberContact.setLookupKey(lookupKey);
            viberContact.setName(((ProfileEntry) viberEntry).name);
            viberContact.setSocialId(((ProfileEntry) viberEntry).data);
            viberContact.setButtonActionId(0);
            contactsMap.put(ContactType.VK, viberContact);
        }
        // The map is keyed by ContactType, so the User holds at most one Contact per type after
        // this call.
        user.setContacts(contactsMap);
        return user;
    }

    /**
     * Updates the user's name and its syncable contacts from the current system contact.
     */
    public final void refreshUser(User user) {
        String lookupFromHost = user.getLookupKey();
        // Resolves the stored key. When the system contact is gone, or the provider rejects the
        // query, the user is left untouched.
        ContactRecord contactRecord = findContact(lookupFromHost);
        if (contactRecord == null) {
            return;
        }
        // This id comes from the first lookup and drives the list queries in the switch below. The
        // loadUser call resolves the key a second time on its own.
        long contactId = contactRecord.contactId;
        String newLookupKey = (String) contactRecord.lookupKey;
        // Passing the provider's current lookup key, rather than the stored one, lets the fresh
        // User carry the key the provider now reports; the user adopts it below.
        User updatedUser = loadUser(newLookupKey, user.getId());
        if (updatedUser == null) {
            return;
        }
        // The id, lookup key and every name part are overwritten unconditionally, even when the
        // user had edited them.
        user.setContactId(updatedUser.getContactId());
        user.setLookupKey(updatedUser.getLookupKey());
        user.setName(updatedUser.getName());
        user.setFirstName(updatedUser.getFirstName());
        user.setLastName(updatedUser.getLastName());
        user.setMiddleName(updatedUser.getMiddleName());
        ArrayList<ContactType> syncableKeys = new ArrayList();
        // Only types whose getSyncable() is true take part in the merge. All other types on the
        // user keep their contacts exactly as they are.
        ContactType[] types = ContactType.values();
        for (ContactType type : types) {
            if (type.getSyncable()) {
                syncableKeys.add(type);
            }
        }
        for (ContactType contactType : syncableKeys) {
            Contact currentContact = (Contact) user.getContacts().get(contactType);
            Contact updatedContact = (Contact) updatedUser.getContacts().get(contactType);
            // A type the system contact no longer has is dropped only when the user's own contact
            // reports syncable(). Otherwise that contact is kept.
            if (updatedContact == null) {
                if (currentContact != null && currentContact.syncable()) {
                    user.getContacts().remove(contactType);
                }
                continue;
            }
            if (currentContact == null) {
                // A type that is new on the system contact is added with the freshly built
                // Contact, including its new UUID.
                user.getContacts().put(contactType, updatedContact);
                continue;
            }
            // A contact that reports not syncable() is left entirely as it is, and even its ids
            // are not refreshed.
            if (!currentContact.syncable()) {
                continue;
            }

            currentContact.setContactId(updatedContact.getContactId());
            currentContact.setLookupKey(updatedContact.getLookupKey());
            // For list-based types, the chosen value is only replaced when it no longer belongs to the contact.
            switch (contactType) {
                // The user's chosen number survives while the contact still has it. For example,
                // with a saved number B and numbers [A, B], B is kept; with numbers [A, C], CALL
                // switches to A and takes action id 3 from loadUser.
                case CALL:
                case SMS:
                    ArrayList<PhoneEntry> phoneEntries = phones(contactId);
                    ArrayList<String> ps = new ArrayList(10);
                    for (PhoneEntry pn : phoneEntries) {
                        ps.add(pn.number);
                    }

                    // phones never yields null or empty numbers, so a null saved number is never
                    // found and is always replaced.
                    if (!containsValue(ps, currentContact.getPhoneNumber())) {
                        currentContact.setPhoneNumber(updatedContact.getPhoneNumber());
                        currentContact.setButtonActionId(updatedContact.getButtonActionId());
                    }
                    break;
                // Messenger types have no user choice to keep, so their fields are simply
                // overwritten with the fresh values, which may be null.
                case TELEGRAM:
                    currentContact.setName(updatedContact.getName());
                    currentContact.setSocialId(updatedContact.getSocialId());
                    currentContact.setPhoneNumber(updatedContact.getPhoneNumber());
                    break;
                case WHATSAPP:
                    currentContact.setName(updatedContact.getName());
                    currentContact.setPhoneNumber(updatedContact.getPhoneNumber());
                    break;
                case WHATSAPP_BUSINESS:
                    currentContact.setName(updatedContact.getName());
                    currentContact.setPhoneNumber(updatedContact.getPhoneNumber());
                    break;
                case VIBER:
                    currentContact.setName(updatedContact.getName());
                    currentContact.setPhoneNumber(updatedContact.getPhoneNumber());
                    break;
                case SKYPE:
                    currentContact.setNickname(updatedContact.getNickname());
                    break;
                case SIGNAL:
                    currentContact.setName(updatedContact.getName());
                    currentContact.setPhoneNumber(updatedContact.getPhoneNumber());
                    break;
                case EMAIL:
                    // Same rule as the phone case. The saved email stays while it is still among
                    // the contact's addresses; otherwise the first address and its action id are
                    // taken.
                    ArrayList<EmailEntry> entries = new ArrayList<>(dataSource.getEmailEntries(contactId));
                    ArrayList<String> emails = new ArrayList(10);
                    for (EmailEntry item : entries) {
                        emails.add(item.address);
                    }

                    if (!containsValue(emails, currentContact.getEmail())) {
                        currentContact.setEmail(updatedContact.getEmail());
                        currentContact.setButtonActionId(updatedContact.getButtonActionId());
                    }
                    break;
                case WEB_SITE:
                    ArrayList<ProfileListEntry> url = websites(contactId);
                    ArrayList<String> urls = new ArrayList(10);
                    for (ProfileListEntry profileEntry : url) {
                        urls.add(profileEntry.data);
                    }

                    // The saved URL stays when it still appears in the contact's websites,
                    // compared by exact string equality.
                    if (!containsValue(urls, currentContact.getWebSiteUrl())) {
                        currentContact.setWebSiteUrl(updatedContact.getWebSiteUrl());
                        currentContact.setButtonActionId(updatedContact.getButtonActionId());
                    }
                    break;
                case ADDRESS:
                    ArrayList<AddressEntry> addressEntries = new ArrayList<>(dataSource.getPostalEntries(contactId));
                    ArrayList<String> addresses = new ArrayList(10);
                    for (AddressEntry item : addressEntries) {
                        addresses.add(item.address);
                    }

                    // The saved address is replaced by the first address only when it is no longer
                    // in the contact's postal list.
                    if (!containsValue(addresses, currentContact.getAddress())) {
                        currentContact.setAddress(updatedContact.getAddress());
                        currentContact.setButtonActionId(updatedContact.getButtonActionId());
                    }
                    break;
                case VK:
                    currentContact.setName(updatedContact.getName());
                    currentContact.setSocialId(updatedContact.getSocialId());
                    break;
                case GOOGLE_MEET:
                    currentContact.setName(updatedContact.getName());
                    currentContact.setPhoneNumber(updatedContact.getPhoneNumber());
                    break;
                // Types without a case here, such as CONTACT_CARD when syncable, get only the id
                // and lookup key refreshed above.
                default:
                    break;
            }
        }
    }

    /** The phone contact behind a lookup key: id, lookup key and photos; null when it is gone. */
    private ContactRecord findContact(String lookupKey) {
        // Null or empty keys return null without touching the provider.
        if (lookupKey == null || lookupKey.isEmpty()) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
        // The projection order fixes the indexes read below: 0 is _id, 1 is the lookup key, 2 is
        // the photo URI and 3 is the thumbnail URI. Either photo value may be null.
        String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.PHOTO_URI, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI};
        // try-with-resources closes the cursor on every path. A null cursor or an empty result
        // both mean the contact is absent.
        try (Cursor cursor = dataSource.context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return new ContactRecord(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
        } catch (IllegalArgumentException | SecurityException e) {
            return null;
        }
    }

    /** The contact's numbers, in the provider's order. */
    private ArrayList<PhoneEntry> phones(long contactId) {
        ArrayList<PhoneEntry> list = new ArrayList<>();
        // No sort order is given, so the list follows the provider's default order. loadUser
        // relies on that order to pick the first number.
        try (Cursor cursor = dataSource.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(contactId)}, null)) {
            // A null cursor yields an empty list, so callers can treat "no numbers" and "no
            // cursor" the same way.
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                if (number != null && !number.isEmpty()) {
                    // Null and empty numbers are skipped. The second constructor argument is
                    // always an empty string here.
                    list.add(new PhoneEntry(number, ""));
                }
            }
        }
        return list;
    }

    /**
     * Wraps each website URL from dataSource in a ProfileListEntry, keeping dataSource's order so
     * loadUser's "first URL" matches it.
     */
    private ArrayList<ProfileListEntry> websites(long contactId) {
        ArrayList<ProfileListEntry> list = new ArrayList<>();
        for (WebsiteEntry entry : dataSource.getWebsiteEntries(contactId)) {
            list.add(new ProfileListEntry(entry.url));
        }
        return list;
    }

    /** A messenger's row of the contact (by mimetype): its display name and data1 (a WhatsApp id loses its "@..." part). */
    private ProfileEntry profileRow(long contactId, String mimetype) {
        // No sort order is given, so "first row" means whichever row the provider returns first.
        try (Cursor cursor = dataSource.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{"display_name", "data1"}, "contact_id=? and mimetype=?",
                new String[]{String.valueOf(contactId), mimetype}, null)) {
            if (cursor == null || !cursor.moveToFirst() || cursor.isNull(1)) {
                return null;
            }
            String data = cursor.getString(1);
            // Only an '@' after the first character cuts the value. For example, "123@host"
            // becomes "123", while "@host" stays unchanged because the index is 0.
            int at = data.indexOf('@');
            return new ProfileEntry(cursor.isNull(0) ? "" : cursor.getString(0), at > 0 ? data.substring(0, at) : data);
        }
    }

    /**
     * Uses List.contains, which compares with equals. A null value matches only a null element.
     */
    private static boolean containsValue(List<String> values, String value) {
        return values.contains(value);
    }

    private static String stringOrNull(Cursor cursor, String column) {
        // Repositions the cursor itself, so callers need not call moveToFirst first. It returns
        // null for an empty cursor.
        if (!cursor.moveToFirst()) {
            return null;
        }
        // getColumnIndex returns -1 for a column that is not in the projection, and that case also
        // yields null.
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Digits and a leading plus only. */
    private static String normalize(String value) {
        // The pattern keeps '+' wherever it appears, not only at the start. For example, "+38
        // (050) 1-2" becomes "+3805012". A null input stays null.
        return value == null ? null : value.replaceAll("[^0-9+]", "");
    }

    /**
     * Used in the catch blocks before each rethrow, so a failing close cannot hide the exception
     * that is already in flight.
     */
    private static void closeFinally(Cursor cursor, Throwable cause) {
        try {
            cursor.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    /**
     * Holds one findContact row. The contact id and lookup key identify the contact; either URI
     * may be null when the contact has no photo.
     */
    static final class ContactRecord {
        final long contactId;
        final String lookupKey;
        final String photoUri;
        final String thumbnailUri;

        ContactRecord(long contactId, String lookupKey, String photoUri, String thumbnailUri) {
            this.contactId = contactId;
            this.lookupKey = lookupKey;
            this.photoUri = photoUri;
            this.thumbnailUri = thumbnailUri;
        }
    }

    /**
     * Holds one structured-name row as loadUser reads it. Every text field is an empty string
     * rather than null.
     */
    static final class NameEntry {
        final long contactId;
        final String displayName;
        final String givenName;
        final String familyName;
        final String middleName;
        final boolean isSuperPrimary;
        final String accountType;

        NameEntry(long contactId, String displayName, String givenName, String familyName, String middleName,
                boolean isSuperPrimary, String accountType) {
            this.contactId = contactId;
            this.displayName = displayName;
            this.givenName = givenName;
            this.familyName = familyName;
            this.middleName = middleName;
            this.isSuperPrimary = isSuperPrimary;
            this.accountType = accountType;
        }
    }

    /**
     * Holds the display_name and data1 of one messenger row. The meaning of data depends on the
     * caller: a phone number for most types, a social id for VK.
     */
    static final class ProfileEntry {
        final String name;
        final String data;

        ProfileEntry(String name, String data) {
            this.name = name;
            this.data = data;
        }
    }

    /**
     * Holds one value from a multi-valued list, currently a website URL.
     */
    static final class ProfileListEntry {
        final String data;

        ProfileListEntry(String data) {
            this.data = data;
        }
    }

    /**
     * loadUser always builds this with verified set to false and reads only the nickname.
     */
    static final class SkypeEntry {
        final String nickname;
        final boolean verified;

        SkypeEntry(String nickname, boolean verified) {
            this.nickname = nickname;
            this.verified = verified;
        }
    }

    /**
     * Holds one TELEGRAM-style row. rowId is the normalized _id and is not copied onto the
     * Contact; phoneNumber is normalized or null.
     */
    static final class ContactStorage {
        final String rowId;
        final String displayName;
        final String socialId;
        final String phoneNumber;

        ContactStorage(String rowId, String displayName, String socialId, String phoneNumber) {
            this.rowId = rowId;
            this.displayName = displayName;
            this.socialId = socialId;
            this.phoneNumber = phoneNumber;
        }
    }
}
