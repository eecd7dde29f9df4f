/*
 * Builds and refreshes a User and its per-channel Contact entries from the device contacts
 * provider. loadUser resolves a contact by lookup key through the shared ContactDataSource and
 * picks one structured name. It then queries phones, emails, websites, postal addresses and
 * several messenger data rows, adding at most one Contact per ContactType. syncUser reloads the
 * same contact through loadUser under the stored user's ID. It merges that fresh result into the
 * stored User in place, adding, removing or updating entries only for syncable types.
 */
package com.ua.selvirex.contacthdwidgets;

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
import java.util.Map;

public final class UserContactBuilder {

    /**
     * Every contact lookup goes through this source, and loadUser also takes from it the Context
     * used for its direct content resolver queries.
     */
    public final ContactDataSource source;

    public UserContactBuilder(Context context, ContactDataSource source) {
        this.source = source;
    }

    /**
     * Returns null when the source finds no contact for the lookup key. Otherwise it returns a new
     * User with the given ID and the row's contact ID and lookup key, named from one
     * StructuredName row. Its contacts map always holds a CONTACT_CARD entry plus one entry for
     * each channel found.
     */
    public final User loadUser(String availableLookupKey, String defaultUserId) {
        Context context = this.source.context;

        ContactRow contactRow = this.source.getSimpleContactByLookupKey(availableLookupKey);
        if (contactRow == null) return null;

        // The photo URIs read here are stored only on the CALL and SMS entries further down; no
        // other entry gets them.
        String thumbUri = (String) contactRow.thumbnailPhotoUri;
        String photoUri = (String) contactRow.largePhotoUri;
        String lookupKey = (String) contactRow.lookupKey;

        // The user ID comes from the caller, which lets syncUser rebuild a contact under an
        // existing user's ID; the contact ID and lookup key come from the resolved row, not from
        // the argument.
        User loadedUser = new User(defaultUserId, contactRow.contactId, lookupKey);
        List<NameCandidate> nameCandidates = new ArrayList<>();

        Uri nameUri = ContactsContract.Data.CONTENT_URI;
        // Reads every StructuredName data row of this contact, ordered by display name, so the
        // first-match selection below depends on that order. The projection fixes the column
        // indexes 0 to 5 read in the loop.
        Cursor nameCursor = context.getContentResolver().query(
                nameUri,
                new String[] {
                        ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                        ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                        ContactsContract.Data.IS_SUPER_PRIMARY,
                        ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET
                },
                ContactsContract.CommonDataKinds.StructuredName.MIMETYPE + " = ? and " + ContactsContract.Data.CONTACT_ID + " = ?",
                new String[] {
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                        String.valueOf(contactRow.contactId)
                },
                ContactsContract.Data.DISPLAY_NAME);

        // A null cursor leaves the candidate list empty, which falls through to the blank fallback
        // candidate below.
        if (nameCursor != null) {
            try {
                while (nameCursor.moveToNext()) {
                    // Each text column is turned from SQL NULL into an empty string, so the User
                    // never receives a null name part; a NULL super-primary flag counts as 0, that
                    // is, false.
                    String commonName = nameCursor.isNull(0) ? null : nameCursor.getString(0);
                    if (commonName == null) commonName = "";

                    String commonFirstName = nameCursor.isNull(1) ? null : nameCursor.getString(1);
                    if (commonFirstName == null) commonFirstName = "";

                    String commonLastName = nameCursor.isNull(2) ? null : nameCursor.getString(2);
                    if (commonLastName == null) commonLastName = "";

                    String commonMiddleName = nameCursor.isNull(3) ? null : nameCursor.getString(3);
                    if (commonMiddleName == null) commonMiddleName = "";

                    Integer superPrimary = nameCursor.isNull(4) ? null : nameCursor.getInt(4);
                    int isSuperPrimary = superPrimary != null ? superPrimary : 0;
                    String accountType = nameCursor.isNull(5) ? null : nameCursor.getString(5);
                    if (accountType == null) accountType = "";

                    NameCandidate candidate = new NameCandidate(
                            contactRow.contactId,
                            commonName,
                            commonFirstName,
                            commonLastName,
                            commonMiddleName,
                            isSuperPrimary != 0,
                            accountType
                    );

                    nameCandidates.add(candidate);
                }
            } finally {
                // Closing in finally releases the cursor even when a column read throws part way
                // through.
                nameCursor.close();
            }
        }

        // Prefer the super-primary name or one from a Google account, then the first one found.
        NameCandidate prioritizedCandidate = null;
        // Example: rows sorted as Ann (account type x, not super primary) then Anna (account type
        // y, super primary) pick Anna. If neither row qualified, Ann, the first in display-name
        // order, would be used.
        for (NameCandidate candidate : nameCandidates) {
            if (candidate.superPrimary || Checks.areEqual(candidate.accountType, "com.google")) {
                prioritizedCandidate = candidate;
                break;
            }
        }
        if (prioritizedCandidate == null) prioritizedCandidate = (NameCandidate) CollectionExtensions.firstOrNull(nameCandidates);
        // With no StructuredName rows at all, the user gets empty strings for all four name fields
        // rather than nulls.
        if (prioritizedCandidate == null) prioritizedCandidate = new NameCandidate(contactRow.contactId, "", "", "", "", false, "");
        loadedUser.setName(prioritizedCandidate.displayName);
        loadedUser.setFirstName(prioritizedCandidate.firstName);
        loadedUser.setLastName(prioritizedCandidate.lastName);
        loadedUser.setMiddleName(prioritizedCandidate.middleName);

        // Keyed by ContactType, so each channel contributes at most one entry; each type below is
        // put from its own block, so no put overwrites another.
        Map<ContactType, Contact> contacts = new HashMap<>();

        // The contact card is added unconditionally, even for a contact with no phone, email or
        // messenger data; every entry built in this method gets setRandomUuid, the contact ID and
        // the lookup key.
        Contact contactCard = new Contact(ContactType.CONTACT_CARD, loadedUser.getId());
        contactCard.setRandomUuid();
        contactCard.setContactId(contactRow.contactId);
        contactCard.setLookupKey(lookupKey);
        contacts.put(ContactType.CONTACT_CARD, contactCard);

        // CALL and SMS are created together, only when the source returns at least one phone
        // entry, and both store the number of the first entry.
        List<ContactInfo> phoneInfoList = this.source.getPhoneEntries(contactRow.contactId);
        if (phoneInfoList.size() > 0) {
            Contact contactCall = new Contact(ContactType.CALL, loadedUser.getId());
            contactCall.setRandomUuid();
            contactCall.setContactId(contactRow.contactId);
            contactCall.setLookupKey(lookupKey);
            contactCall.setPhoneNumber(phoneInfoList.get(0).phoneNumber);
            contactCall.setLargePhotoUri(photoUri);
            contactCall.setThumbnailPhotoUri(thumbUri);

            Contact contactSms = new Contact(ContactType.SMS, loadedUser.getId());
            contactSms.setRandomUuid();
            contactSms.setContactId(contactRow.contactId);
            contactSms.setLookupKey(lookupKey);
            contactSms.setPhoneNumber(phoneInfoList.get(0).phoneNumber);
            contactSms.setLargePhotoUri(photoUri);
            contactSms.setThumbnailPhotoUri(thumbUri);

            // The button action depends only on how many phone entries exist: for example 2
            // numbers give CALL 3 and SMS 2, while exactly 1 number gives 0 to both.
            if (phoneInfoList.size() > 1) {
                contactCall.setButtonActionId(3);
                contactSms.setButtonActionId(2);
            } else {
                contactCall.setButtonActionId(0);
                contactSms.setButtonActionId(0);
            }

            contacts.put(ContactType.CALL, contactCall);
            contacts.put(ContactType.SMS, contactSms);
        }

        // Email, website and address follow one pattern: the first entry from the source is
        // stored, and the button action is 1 when more than one entry exists, else 0. For
        // instance, 3 emails store the first with action 1.
        List<EmailEntry> emails = this.source.getEmailEntries(contactRow.contactId);
        if (emails.size() > 0) {
            Contact contactEmail = new Contact(ContactType.EMAIL, loadedUser.getId());
            contactEmail.setRandomUuid();
            contactEmail.setContactId(contactRow.contactId);
            contactEmail.setLookupKey(lookupKey);
            contactEmail.setEmail(emails.get(0).email);
            if (emails.size() > 1) {
                contactEmail.setButtonActionId(1);
            } else {
                contactEmail.setButtonActionId(0);
            }
            contacts.put(ContactType.EMAIL, contactEmail);
        }

        List<WebsiteEntry> websites = this.source.getWebsiteEntries(contactRow.contactId);
        if (websites.size() > 0) {
            Contact contactWebsite = new Contact(ContactType.WEB_SITE, loadedUser.getId());
            contactWebsite.setRandomUuid();
            contactWebsite.setContactId(contactRow.contactId);
            contactWebsite.setLookupKey(lookupKey);
            contactWebsite.setWebSiteUrl(websites.get(0).url);
            if (websites.size() > 1) {
                contactWebsite.setButtonActionId(1);
            } else {
                contactWebsite.setButtonActionId(0);
            }
            contacts.put(ContactType.WEB_SITE, contactWebsite);
        }

        List<AddressRow> addresses = this.source.getPostalEntries(contactRow.contactId);
        if (addresses.size() > 0) {
            Contact contactAddress = new Contact(ContactType.ADDRESS, loadedUser.getId());
            contactAddress.setRandomUuid();
            contactAddress.setContactId(contactRow.contactId);
            contactAddress.setLookupKey(lookupKey);
            contactAddress.setAddress(addresses.get(0).address);
            if (addresses.size() > 1) {
                contactAddress.setButtonActionId(1);
            } else {
                contactAddress.setButtonActionId(0);
            }
            contacts.put(ContactType.ADDRESS, contactAddress);
        }

        // All messenger queries below run against the generic Data table and filter by contact ID
        // plus a MIME type or protocol value.
        Uri dataUri = ContactsContract.Data.CONTENT_URI;
        SkypeRow skypeRow;

        // Matches rows of this contact whose DATA5 column, the Im protocol column, equals
        // PROTOCOL_SKYPE as a string, or whose MIME type is the given one. The query is passed _ID
        // with ASC and a count of 1, and only the first row returned is read.
        Cursor skypeCursor = ActivityTargets.query(
                context.getContentResolver(),
                dataUri,
                new String[] {
                        ContactsContract.CommonDataKinds.Im.DATA
                },
                ContactsContract.Data.CONTACT_ID + "=? and (" + ContactsContract.CommonDataKinds.Im.DATA5 + "=? or "
                        + ContactsContract.Data.MIMETYPE + "=?)",
                new String[] {
                        String.valueOf(contactRow.contactId),
                        String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_SKYPE),
                        "vnd.android.cursor.item/com.skype4life.message"
                },
                new String[] { ContactsContract.CommonDataKinds.Im._ID },
                new String[] { "ASC" },
                1);

        if (skypeCursor != null) {
            try {
                // A SKYPE entry needs a non-null DATA value; an empty cursor or NULL data leaves
                // skypeRow null, and no entry is added.
                String data = skypeCursor.moveToFirst() ? CursorReader.getStringOrNull(skypeCursor, ContactsContract.CommonDataKinds.Im.DATA) : null;
                if (data != null) {
                    skypeRow = new SkypeRow();
                    skypeRow.nickname = data;
                } else
                    skypeRow = null;
            } finally {
                skypeCursor.close();
            }
        } else {
            skypeRow = null;
        }

        if (skypeRow != null) {
            Contact contactSkype = new Contact(ContactType.SKYPE, loadedUser.getId());
            contactSkype.setRandomUuid();
            contactSkype.setContactId(contactRow.contactId);
            contactSkype.setLookupKey(lookupKey);
            contactSkype.setNickname(skypeRow.nickname);
            contactSkype.setButtonActionId(0);
            contacts.put(ContactType.SKYPE, contactSkype);
        }

        // The source returns a name and value pair or null for this MIME type; when present, the
        // value becomes the WHATSAPP entry's phone number.
        NameAndEmail alertInfoApp = this.source.getNameAndEmail(contactRow.contactId, "vnd.android.cursor.item/vnd.com.whatsapp.profile");
        if (alertInfoApp != null) {
            Contact contactWhatsapp = new Contact(ContactType.WHATSAPP, loadedUser.getId());
            contactWhatsapp.setRandomUuid();
            contactWhatsapp.setContactId(contactRow.contactId);
            contactWhatsapp.setLookupKey(lookupKey);
            contactWhatsapp.setName(alertInfoApp.name);
            contactWhatsapp.setPhoneNumber(alertInfoApp.value);
            contactWhatsapp.setButtonActionId(0);
            contacts.put(ContactType.WHATSAPP, contactWhatsapp);
        }

        // Same lookup as the block above with a different MIME type; it fills WHATSAPP_BUSINESS
        // independently, so a contact can have both entries.
        NameAndEmail whatsappBusinessResult = this.source.getNameAndEmail(contactRow.contactId, "vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile");
        if (whatsappBusinessResult != null) {
            Contact contactWhatsappBusiness = new Contact(ContactType.WHATSAPP_BUSINESS, loadedUser.getId());
            contactWhatsappBusiness.setRandomUuid();
            contactWhatsappBusiness.setContactId(contactRow.contactId);
            contactWhatsappBusiness.setLookupKey(lookupKey);
            contactWhatsappBusiness.setName(whatsappBusinessResult.name);
            contactWhatsappBusiness.setPhoneNumber(whatsappBusinessResult.value);
            contactWhatsappBusiness.setButtonActionId(0);
            contacts.put(ContactType.WHATSAPP_BUSINESS, contactWhatsappBusiness);
        }

        // The column indexes 0 to 3 read below follow this order: row ID, display name, DATA4 and
        // DATA3.
        String[] telegramDataColumns = new String[] {
                ContactsContract.CommonDataKinds.Im._ID,
                ContactsContract.CommonDataKinds.Im.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Im.DATA4,
                ContactsContract.CommonDataKinds.Im.DATA3
        };

        // A row of any of the three MIME types qualifies, and only the first row returned is used,
        // whichever of them it is.
        String[] selectionArgs = new String[] {
                String.valueOf(contactRow.contactId),
                "vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile",
                "vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.profile",
                "vnd.android.cursor.item/vnd.ir.ilmili.telegraph.android.profile"
        };

        Cursor telegramCursor = ActivityTargets.query(
                context.getContentResolver(),
                dataUri,
                telegramDataColumns,
                ContactsContract.Data.CONTACT_ID + "=? and (" + ContactsContract.Data.MIMETYPE + "=? or " +
                        ContactsContract.Data.MIMETYPE + "=? or " +
                        ContactsContract.Data.MIMETYPE + "=?)",
                selectionArgs,
                new String[]{ContactsContract.CommonDataKinds.Im._ID},
                new String[]{"ASC"},
                1);

        TelegramRow telegramRow = null;
        if (telegramCursor != null) {
            try {
                if (telegramCursor.moveToFirst()) {
                    // The social ID comes from the data row's own _ID passed through
                    // StringUtils.digitsOnly, not from a profile column; DATA3 becomes the phone
                    // number and goes through digitsOnly only when it is not NULL.
                    String socialId = StringUtils.digitsOnly(telegramCursor.getString(0));
                    String name = telegramCursor.isNull(1) ? null : telegramCursor.getString(1);
                    String nickname = telegramCursor.isNull(2) ? null : telegramCursor.getString(2);
                    String phoneNumber = telegramCursor.isNull(3) ? null : telegramCursor.getString(3);
                    if (phoneNumber != null) phoneNumber = StringUtils.digitsOnly(phoneNumber);

                    telegramRow = new TelegramRow(socialId, name, nickname, phoneNumber);
                }
            } finally {
                telegramCursor.close();
            }
        }

        if (telegramRow != null) {
            Contact contactTelegram = new Contact(ContactType.TELEGRAM, loadedUser.getId());
            contactTelegram.setRandomUuid();
            contactTelegram.setContactId(contactRow.contactId);
            contactTelegram.setLookupKey(lookupKey);
            // A NULL display name or DATA3 leaves the TELEGRAM entry's name or phone number null,
            // while the entry itself is still added.
            contactTelegram.setName((String) telegramRow.name);
            contactTelegram.setSocialId((String) telegramRow.socialId);
            contactTelegram.setPhoneNumber((String) telegramRow.phoneNumber);
            contactTelegram.setButtonActionId(0);
            contacts.put(ContactType.TELEGRAM, contactTelegram);
        }

        Cursor viberCursor = ActivityTargets.query(
                context.getContentResolver(),
                dataUri,
                new String[] {
                        ContactsContract.CommonDataKinds.Im.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Im.DATA
                },
                ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.CommonDataKinds.Im.MIMETYPE + "=?",
                new String[] {
                        String.valueOf(contactRow.contactId),
                        "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message"
                },
                new String[] { ContactsContract.CommonDataKinds.Im._ID },
                new String[] { "ASC" },
                1);

        // Unlike the SKYPE and VK reads, these getString calls have no isNull check, so any
        // matching row produces a VIBER entry, holding whatever getString returns for NULL
        // columns.
        NameAndEmail alertInfoApp2 = null;
        if (viberCursor != null) {
            try {
                if (viberCursor.moveToFirst()) {
                    String name = viberCursor.getString(0);
                    String phoneNumber = viberCursor.getString(1);

                    alertInfoApp2 = new NameAndEmail(name, phoneNumber);
                }
            } finally {
                viberCursor.close();
            }
        }

        if (alertInfoApp2 != null) {
            Contact contactViber = new Contact(ContactType.VIBER, loadedUser.getId());
            contactViber.setRandomUuid();
            contactViber.setContactId(contactRow.contactId);
            contactViber.setLookupKey(lookupKey);
            contactViber.setName(alertInfoApp2.name);
            contactViber.setPhoneNumber(alertInfoApp2.value);
            contactViber.setButtonActionId(0);
            contacts.put(ContactType.VIBER, contactViber);
        }

        Cursor googleMeetCursor = ActivityTargets.query(
                context.getContentResolver(),
                dataUri,
                new String[] {
                        ContactsContract.CommonDataKinds.Im.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Im.DATA
                },
                ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.CommonDataKinds.Im.MIMETYPE + "=?",
                new String[] {
                        String.valueOf(contactRow.contactId),
                        "vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio"
                },
                new String[] { ContactsContract.CommonDataKinds.Im._ID },
                new String[] { "ASC" },
                1);

        // Same single-row read as the VIBER block with only the MIME type changed; any matching
        // row yields a GOOGLE_MEET entry.
        NameAndEmail alertInfoApp3 = null;
        if (googleMeetCursor != null) {
            try {
                if (googleMeetCursor.moveToFirst()) {
                    String string = googleMeetCursor.getString(0);
                    String string2 = googleMeetCursor.getString(1);

                    alertInfoApp3 = new NameAndEmail(string, string2);
                }
            } finally {
                googleMeetCursor.close();
            }
        }

        if (alertInfoApp3 != null) {
            Contact contactGoogleMeet = new Contact(ContactType.GOOGLE_MEET, loadedUser.getId());
            contactGoogleMeet.setRandomUuid();
            contactGoogleMeet.setContactId(contactRow.contactId);
            contactGoogleMeet.setLookupKey(lookupKey);
            contactGoogleMeet.setName(alertInfoApp3.name);
            contactGoogleMeet.setPhoneNumber(alertInfoApp3.value);
            contactGoogleMeet.setButtonActionId(0);
            contacts.put(ContactType.GOOGLE_MEET, contactGoogleMeet);
        }

        Cursor signalCursor = ActivityTargets.query(
                context.getContentResolver(),
                dataUri,
                new String[] {
                        ContactsContract.CommonDataKinds.Im.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Im.DATA
                },
                ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.CommonDataKinds.Im.MIMETYPE + "=?",
                new String[] {
                        String.valueOf(contactRow.contactId),
                        "vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.contact"
                },
                new String[] { ContactsContract.CommonDataKinds.Im._ID },
                new String[] { "ASC" },
                1);

        // Same single-row read again; here the matching MIME type yields a SIGNAL entry, whose
        // DATA value is stored as its phone number.
        NameAndEmail alertInfoPerson = null;
        if (signalCursor != null) {
            try {
                if (signalCursor.moveToFirst()) {
                    String name = signalCursor.getString(0);
                    String phoneNumber = signalCursor.getString(1);

                    alertInfoPerson = new NameAndEmail(name, phoneNumber);
                }
            } finally {
                signalCursor.close();
            }
        }

        if (alertInfoPerson != null) {
            Contact contactSignal = new Contact(ContactType.SIGNAL, loadedUser.getId());
            contactSignal.setRandomUuid();
            contactSignal.setContactId(contactRow.contactId);
            contactSignal.setLookupKey(lookupKey);
            contactSignal.setName(alertInfoPerson.name);
            contactSignal.setPhoneNumber(alertInfoPerson.value);
            contactSignal.setButtonActionId(0);
            contacts.put(ContactType.SIGNAL, contactSignal);
        }

        Cursor vkCursor = ActivityTargets.query(
                context.getContentResolver(),
                dataUri,
                new String[] {
                        ContactsContract.CommonDataKinds.Im.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Im.DATA
                },
                ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.CommonDataKinds.Im.MIMETYPE + "=?",
                new String[] {
                        String.valueOf(contactRow.contactId),
                        "vnd.android.cursor.item/vnd.com.vkontakte.android.sendmsg"
                },
                new String[] { ContactsContract.CommonDataKinds.Im._ID },
                new String[] { "ASC" },
                1);

        NameAndEmail alertInfoPerson2 = null;
        if (vkCursor != null) {
            try {
                if (vkCursor.moveToFirst()) {
                    String name = vkCursor.getString(0);
                    // VK is the one messenger block here that needs DATA to be non-null before an
                    // entry is made, and its value is stored as the social ID rather than as a
                    // phone number.
                    String socialId = vkCursor.isNull(1) ? null : vkCursor.getString(1);
                    if (socialId != null)
                        alertInfoPerson2 = new NameAndEmail(name, socialId);
                }
            } finally {
                vkCursor.close();
            }
        }

        if (alertInfoPerson2 != null) {
            Contact contactVk = new Contact(ContactType.VK, loadedUser.getId());
            contactVk.setRandomUuid();
            contactVk.setContactId(contactRow.contactId);
            contactVk.setLookupKey(lookupKey);
            contactVk.setName(alertInfoPerson2.name);
            contactVk.setSocialId(alertInfoPerson2.value);
            contactVk.setButtonActionId(0);
            contacts.put(ContactType.VK, contactVk);
        }

        // The map is attached only after every query has run, so an exception in any query
        // propagates and no partly built User is returned.
        loadedUser.setContacts(contacts);
        return loadedUser;
    }

    /**
     * Updates receivedUser in place and returns nothing; when its lookup key no longer resolves,
     * it returns without changing anything. Passing receivedUser's ID to loadUser makes every
     * fresh entry carry the stored user's ID, so entries copied over below already belong to it.
     */
    public final void syncUser(User receivedUser) {
        ContactRow contactRow = this.source.getSimpleContactByLookupKey(receivedUser.getLookupKey());
        if (contactRow == null) return;

        // Uses the lookup key from the resolved row, so the stored user ends up with that key; the
        // source is queried for the contact a second time inside loadUser.
        User availableUser = loadUser((String) contactRow.lookupKey, receivedUser.getId());
        if (availableUser == null) return;

        receivedUser.setContactId(availableUser.getContactId());
        receivedUser.setLookupKey(availableUser.getLookupKey());
        receivedUser.setName(availableUser.getName());
        receivedUser.setFirstName(availableUser.getFirstName());
        receivedUser.setLastName(availableUser.getLastName());
        receivedUser.setMiddleName(availableUser.getMiddleName());

        // Only ContactType values whose getSyncable flag is set are merged; entries of all other
        // types in receivedUser stay exactly as stored.
        List<ContactType> syncableTypes = new ArrayList<>();
        for (ContactType type : ContactType.values()) {
            if (type.getSyncable()) syncableTypes.add(type);
        }

        for (ContactType contactType : syncableTypes) {
            Contact receivedContact = receivedUser.getContacts().get(contactType);
            Contact availableContact = availableUser.getContacts().get(contactType);

            // A channel missing from the fresh load is removed only when the stored entry itself
            // reports syncable(); otherwise the stored entry stays.
            if (availableContact == null) {
                if ((receivedContact != null && receivedContact.syncable())) {
                    receivedUser.getContacts().remove(contactType);
                }
                continue;
            }
            // A channel found in the fresh load but not stored is added as the freshly built
            // entry, with its UUID and button action.
            if (receivedContact == null) {
                Map<ContactType, Contact> contacts = receivedUser.getContacts();
                contacts.put(contactType, availableContact);
                continue;
            }
            // From here both entries exist; a stored entry that reports not syncable keeps all its
            // fields, including contact ID and lookup key.
            if (!receivedContact.syncable()) continue;

            receivedContact.setContactId(availableContact.getContactId());
            receivedContact.setLookupKey(availableContact.getLookupKey());

            // Types with no case here get only the contact ID and lookup key update above.
            switch (contactType) {
                case CALL: case SMS: {
                    // The stored number is kept while it is still one of the contact's numbers;
                    // otherwise it is replaced by the fresh first number and its button action.
                    // Example: stored 555 with current phones 123 and 555 stays 555; with only 123
                    // it becomes 123 with action 0. CALL and SMS each fetch the phone list again.
                    List<ContactInfo> phones = this.source.getPhoneEntries(contactRow.contactId);
                    List<String> phoneEntries = new ArrayList<>(DbUtil.sizeOrDefault(phones, 10));
                    for (ContactInfo phone : phones) phoneEntries.add(phone.phoneNumber);
                    if (!CollectionExtensions.contains(phoneEntries, receivedContact.getPhoneNumber())) {
                        receivedContact.setPhoneNumber(availableContact.getPhoneNumber());
                        receivedContact.setButtonActionId(availableContact.getButtonActionId());
                    }
                    break;
                }
                case EMAIL: {
                    // Email, website and address repeat the phone rule: a stored value still
                    // present keeps its value and its button action, and a missing one is replaced
                    // by the fresh first entry together with that entry's action.
                    List<EmailEntry> emails = this.source.getEmailEntries(contactRow.contactId);
                    List<String> emailEntries = new ArrayList<>(DbUtil.sizeOrDefault(emails, 10));
                    for (EmailEntry email : emails) {
                        emailEntries.add(email.email);
                    }
                    if (!CollectionExtensions.contains(emailEntries, receivedContact.getEmail())) {
                        receivedContact.setEmail(availableContact.getEmail());
                        receivedContact.setButtonActionId(availableContact.getButtonActionId());
                    }
                    break;
                }
                case WEB_SITE: {
                    List<WebsiteEntry> websites = this.source.getWebsiteEntries(contactRow.contactId);
                    List<String> websiteEntries = new ArrayList<>(DbUtil.sizeOrDefault(websites, 10));
                    for (WebsiteEntry website : websites) websiteEntries.add(website.url);
                    if (!CollectionExtensions.contains(websiteEntries, receivedContact.getWebSiteUrl())) {
                        receivedContact.setWebSiteUrl(availableContact.getWebSiteUrl());
                        receivedContact.setButtonActionId(availableContact.getButtonActionId());
                    }
                    break;
                }
                case ADDRESS: {
                    List<AddressRow> addresses = this.source.getPostalEntries(contactRow.contactId);
                    List<String> addressEntries = new ArrayList<>(DbUtil.sizeOrDefault(addresses, 10));
                    for (AddressRow address : addresses) addressEntries.add(address.address);
                    if (!CollectionExtensions.contains(addressEntries, receivedContact.getAddress())) {
                        receivedContact.setAddress(availableContact.getAddress());
                        receivedContact.setButtonActionId(availableContact.getButtonActionId());
                    }
                    break;
                }
                // These messenger entries are overwritten unconditionally with the fresh name and
                // phone number, whatever was stored before.
                case WHATSAPP: case WHATSAPP_BUSINESS: case VIBER: case SIGNAL: case GOOGLE_MEET: {
                    receivedContact.setName(availableContact.getName());
                    receivedContact.setPhoneNumber(availableContact.getPhoneNumber());
                    break;
                }
                case SKYPE: {
                    // Only the nickname is refreshed for SKYPE, since that is the only value
                    // loadUser fills for it.
                    receivedContact.setNickname(availableContact.getNickname());
                    break;
                }
                case TELEGRAM: {
                    // TELEGRAM also takes the fresh social ID, which loadUser derives from the
                    // data row ID, so it changes whenever that row is replaced.
                    receivedContact.setName(availableContact.getName());
                    receivedContact.setSocialId(availableContact.getSocialId());
                    receivedContact.setPhoneNumber(availableContact.getPhoneNumber());
                    break;
                }
                case VK: {
                    // VK refreshes its name and social ID only; loadUser stores no phone number
                    // for it.
                    receivedContact.setName(availableContact.getName());
                    receivedContact.setSocialId(availableContact.getSocialId());
                    break;
                }
            }
        }
    }
}
