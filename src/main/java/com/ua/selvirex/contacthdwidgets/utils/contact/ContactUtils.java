/*
 * Reads the Android contacts provider to collect a person's photos, messenger and social entries,
 * contact groups and filtered contact lists, and builds the app's models from them. Each small
 * helper runs one ContentResolver query, reads at most the first matching row and returns an empty
 * array or empty string when nothing matches. createUserByContactId is the main consumer: it uses
 * the shared ContactManager and these helpers to build one User whose map holds one Contact per
 * available channel. The list queries all go through getUserList, which turns cursor rows into
 * ContactFriend objects in the provider's sort order.
 */
package com.ua.selvirex.contacthdwidgets.utils.contact;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.ContactFriend;
import com.ua.selvirex.contacthdwidgets.models.ContactGroup;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The Static Util Class has extra functions to get contact data
 **/
public class ContactUtils {

    /**
     * Single ContactManager instance shared by every static method here; it is fetched once when
     * the class loads.
     */
    private static ContactManager contactManager = ContactManager.getInstance();
    /**
     * Read once at class load and compared against API levels to skip columns an older platform
     * does not have.
     */
    private static final int CURRENT_SDK_VERSION = Build.VERSION.SDK_INT;

    /**
     * MIME types that messenger and social apps store on rows of the contacts Data table; the
     * helpers below filter Data.MIMETYPE by these exact strings to find each app's row for a
     * contact.
     */
    public static final String MIMETYPE_WHATS_APP_MESSAGE = "vnd.android.cursor.item/vnd.com.whatsapp.profile";
    public static final String MIMETYPE_WHATS_APP_CALL = "vnd.android.cursor.item/vnd.com.whatsapp.voip.call";
    public static final String MIMETYPE_VIBER_MESSAGE = "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message";
    public static final String MIMETYPE_VIBER_CALL = "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_call";
    public static final String MIMETYPE_VIBER_OUT_CALL = "vnd.android.cursor.item/vnd.com.viber.voip.viber_out_call_viber";
    public static final String MIMETYPE_TELEGRAM = "vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile";
    public static final String MIMETYPE_VKONTAKTE_MESSAGE = "vnd.android.cursor.item/vnd.com.vkontakte.android.sendmsg";
    public static final String MIMETYPE_VKONTAKTE_PROFILE = "vnd.android.cursor.item/vnd.com.vkontakte.android.profile";
    public static final String MIMETYPE_LINKEDIN = "vnd.android.cursor.item/vnd.com.linkedin.android.profile";

    /**
     * Returns a two-element array: index 0 holds the full-size photo URI and index 1 the thumbnail
     * URI, either of which may be null. Both stay null when the platform is below API 11, the key
     * is empty, the contact URI cannot be resolved or no row comes back.
     */
    @TargetApi(11)
    public static String[] getPhotosUriByLookupKey(Context context, String lookupKey) {
        String[] photosString = new String[2];
        // The photo URI columns do not exist before API 11, so the query is not attempted there.
        if (CURRENT_SDK_VERSION < 11 || TextUtils.isEmpty(lookupKey)) {
            return photosString;
        }

        Uri contactUri = ContactManager.getContactUriByLookupKey(context, lookupKey);
        String[] projection = new String[]{ContactsContract.Contacts.PHOTO_URI, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI};
        // Appending LIMIT 1 after the ORDER BY term makes the provider return at most the row with
        // the lowest _ID.
        String sortOrder = ContactsContract.Contacts._ID + " ASC LIMIT 1";
        if (contactUri != null) {
            Cursor cursor = context.getContentResolver().query(contactUri, projection, null, null, sortOrder);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Column indexes follow the projection order: 0 is PHOTO_URI, 1 is
                    // PHOTO_THUMBNAIL_URI.
                    photosString[0] = cursor.getString(0);
                    photosString[1] = cursor.getString(1);
                }
                cursor.close();
            }
        }
        return photosString;
    }

    /**
     * @return icq login
     */
    public static String getIcqLoginByLookupKey(Context context, String lookupKey) {
        // Returns an empty string when the key is empty, no ICQ row exists or the query throws;
        // otherwise it returns the Im.DATA value of the first matched row.
        String icq = "";
        if (TextUtils.isEmpty(lookupKey)) {
            return icq;
        }

        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Im.PROTOCOL, ContactsContract.CommonDataKinds.Im.DATA};
        String where = ContactsContract.Data.LOOKUP_KEY + " =? AND " + ContactsContract.CommonDataKinds.Im.PROTOCOL + "=?";
        // The ICQ protocol constant is passed as a string argument, so both the lookup key and the
        // protocol are bound as parameters rather than concatenated into the SQL.
        String[] whereParameters = new String[]{lookupKey, String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_ICQ)};
        String sort = ContactsContract.CommonDataKinds.Im.PROTOCOL + " ASC LIMIT 1";

        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, where, whereParameters, sort);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    cursor.getInt(0);
                    icq = cursor.getString(1);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return icq;
    }

    /**
     * Returns an empty array when the id is empty, no Telegram row exists or the query throws.
     * Otherwise it returns four entries: the row id after UIUtils.getNumbersOnly, the display
     * name, Im.DATA4 and Im.DATA3, in that order, matching the projection.
     */
    public static String[] getTelegramDataByContactId(Context context, String contactId) {
        String[] data = new String[0];
        if (TextUtils.isEmpty(contactId)) {
            return data;
        }

        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[]{ContactsContract.Data._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Im.DATA4, ContactsContract.CommonDataKinds.Im.DATA3};
        String where = ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.Data.MIMETYPE + "=?";
        String[] whereParameters = new String[]{contactId, MIMETYPE_TELEGRAM};
        String sort = ContactsContract.Data._ID + " ASC LIMIT 1";

        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, where, whereParameters, sort);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // The array is only replaced once a row exists, so callers can test length > 0
                    // to tell whether the contact has a Telegram entry.
                    data = new String[4];
                    String id = cursor.getString(0);
                    String name = cursor.getString(1);
                    String user_id = cursor.getString(2);
                    String phoneNumber = cursor.getString(3);

                    data[0] = UIUtils.getNumbersOnly(id);
                    data[1] = name;
                    data[2] = user_id;
                    data[3] = phoneNumber;
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Returns an empty array when there is no Viber message row; otherwise it returns {display
     * name, DATA1} taken from the lowest-_ID matching row.
     */
    public static String[] getViberDataByContactId(Context context, String contactId) {
        String[] data = new String[0];
        if (TextUtils.isEmpty(contactId)) {
            return data;
        }

        Uri uri = ContactsContract.Data.CONTENT_URI;
        // Phone.DATA1 is the generic data1 column of the Data row; for this MIME type it is read
        // as the phone number.
        String[] projection = new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.DATA1};
        String where = ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.Data.MIMETYPE + "=?";
        String[] whereParameters = new String[]{contactId, MIMETYPE_VIBER_MESSAGE};
        String sort = ContactsContract.Data._ID + " ASC LIMIT 1";

        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, where, whereParameters, sort);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    data = new String[2];
                    String name = cursor.getString(0);
                    String phoneNumber = cursor.getString(1);

                    data[0] = name;
                    data[1] = phoneNumber;
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Returns an empty array when there is no WhatsApp profile row; otherwise it returns {display
     * name, the part of data1 before the first '@'}.
     */
    public static String[] getWhatsAppDataByContactId(Context context, String contactId) {
        String[] data = new String[0];
        if (TextUtils.isEmpty(contactId)) {
            return data;
        }

        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.DATA1};
        String where = ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.Data.MIMETYPE + "=?";
        String[] whereParameters = new String[]{contactId, MIMETYPE_WHATS_APP_MESSAGE};
        String sort = ContactsContract.Data._ID + " ASC LIMIT 1";

        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, where, whereParameters, sort);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    data = new String[2];
                    String name = cursor.getString(0);
                    String phoneNumber = cursor.getString(1);

                    // If data1 has no '@', indexOf gives -1 and substring throws. The catch
                    // swallows the exception, so the two-element array comes back with a name and
                    // a null number. A null data1 ends the same way.
                    data[0] = name;
                    // the stored value has the form "<number>@<server>"
                    data[1] = phoneNumber.substring(0, phoneNumber.indexOf("@"));
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Returns an empty array or {display name, data1}; createUserByContactId treats the second
     * entry as the LinkedIn id.
     */
    public static String[] getLinkedInDataByContactId(Context context, String contactId) {
        String[] data = new String[0];
        if (TextUtils.isEmpty(contactId)) {
            return data;
        }

        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.DATA1};
        String where = ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.Data.MIMETYPE + "=?";
        String[] whereParameters = new String[]{contactId, MIMETYPE_LINKEDIN};
        String sort = ContactsContract.Data._ID + " ASC LIMIT 1";

        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, where, whereParameters, sort);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    data = new String[2];
                    String name = cursor.getString(0);
                    String userId = cursor.getString(1);

                    data[0] = name;
                    data[1] = userId;
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Matches the VKontakte send-message MIME type and returns an empty array or {display name,
     * data1}, with data1 used as the social id.
     */
    public static String[] getVkontakteDataByContactId(Context context, String contactId) {
        String[] data = new String[0];
        if (TextUtils.isEmpty(contactId)) {
            return data;
        }

        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.DATA1};
        String where = ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.Data.MIMETYPE + "=?";
        String[] whereParameters = new String[]{contactId, MIMETYPE_VKONTAKTE_MESSAGE};
        String sort = ContactsContract.Data._ID + " ASC LIMIT 1";

        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, where, whereParameters, sort);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    data = new String[2];
                    String name = cursor.getString(0);
                    String userId = cursor.getString(1);

                    data[0] = name;
                    data[1] = userId;
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Queries every column of every Data row for the lookup key in _ID order and passes the cursor
     * to UIUtils.logCursor. The returned value is the empty array created at the start in all
     * cases.
     */
    public static String[] getAllDataByLookupKey(Context context, String lookupKey) {
        String[] data = new String[0];
        if (TextUtils.isEmpty(lookupKey)) {
            return data;
        }

        Uri uri = ContactsContract.Data.CONTENT_URI;
        String where = ContactsContract.Data.LOOKUP_KEY + "=?";
        String[] whereParameters = new String[]{lookupKey};
        String sort = ContactsContract.Data._ID + " ASC";

        try {
            Cursor cursor = context.getContentResolver().query(uri, null, where, whereParameters, sort);
            if (cursor != null) {
                UIUtils.logCursor(cursor);

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Builds a User for a contact id in a fixed sequence: names first, then one Contact per
     * channel found. A channel is added only when its source query yields data, so the map can
     * hold from one entry (contact_card only) up to ten.
     */
    public static User createUserByContactId(Context context, String contactId) {
        User user = new User();
        // The UUID is assigned first because every Contact created below copies user.getId() as
        // its user id.
        user.setRandomUuid();

        // The first lookup supplies the lookup key and photo URIs; the second, keyed by that
        // lookup key, supplies the display name and the name parts.
        ContactManager.Contact contactData = contactManager.getSimpleContactById(contactId);
        ContactManager.Contact contactData2 = contactManager.getContactName(context, contactData.getLookupKey());
        user.setName(contactData2.getDisplayName());
        user.setFirstName(contactData2.getFirstName());
        user.setLastName(contactData2.getLastName());
        user.setMiddleName(contactData2.getMiddleName());

        // Keyed by ContactType, so each channel appears at most once and a later put for the same
        // type would replace the earlier one.
        HashMap<ContactType, com.ua.selvirex.contacthdwidgets.models.Contact> contacts = new HashMap<>();

        // The contact_card entry is always added, whatever other data the contact has.
        com.ua.selvirex.contacthdwidgets.models.Contact contactContent = new com.ua.selvirex.contacthdwidgets.models.Contact();
        contactContent.setRandomUuid();
        contactContent.setType(ContactType.contact_card.name());
        contactContent.setUserId(user.getId());
        contactContent.setContactId(contactId);
        contactContent.setLookupKey(contactData.getLookupKey());
        contacts.put(ContactType.contact_card, contactContent);

        ArrayList<ContactManager.Phone> listPhones = contactManager.getPhoneList(context, contactId);
        // Call and SMS are created together from the same first phone number, so a contact with
        // any phone always gets both entries.
        if (listPhones.size() > 0) {
            com.ua.selvirex.contacthdwidgets.models.Contact contactCall = new com.ua.selvirex.contacthdwidgets.models.Contact();
            contactCall.setRandomUuid();
            contactCall.setType(ContactType.call.name());
            contactCall.setUserId(user.getId());
            contactCall.setContactId(contactId);
            contactCall.setLookupKey(contactData.getLookupKey());
            contactCall.setPhoneNumber(listPhones.get(0).getNumber());
            contactCall.setLargePhotoUri(contactData.getPhotoUri());
            contactCall.setThumbnailPhotoUri(contactData.getThumbnailPhotoUri());

            com.ua.selvirex.contacthdwidgets.models.Contact contactSms = new com.ua.selvirex.contacthdwidgets.models.Contact();
            contactSms.setRandomUuid();
            contactSms.setType(ContactType.sms.name());
            contactSms.setUserId(user.getId());
            contactSms.setContactId(contactId);
            contactSms.setLookupKey(contactData.getLookupKey());
            contactSms.setPhoneNumber(listPhones.get(0).getNumber());
            contactSms.setLargePhotoUri(contactData.getPhotoUri());
            contactSms.setThumbnailPhotoUri(contactData.getThumbnailPhotoUri());

            // The action id depends on how many numbers exist: with 2 or more phones, call gets 3
            // and SMS gets 2; with exactly 1 phone, both get 0.
            if (listPhones.size() > 1) {
                contactCall.setButtonActionId(3);
                contactSms.setButtonActionId(2);
            } else {
                contactCall.setButtonActionId(0);
                contactSms.setButtonActionId(0);
            }

            contacts.put(ContactType.call, contactCall);
            contacts.put(ContactType.sms, contactSms);
        }

        ArrayList<com.ua.selvirex.contacthdwidgets.utils.contact.ContactManager.Email> listEmails = contactManager.getEmails(context, contactId);
        if (listEmails.size() > 0) {
            com.ua.selvirex.contacthdwidgets.models.Contact contact = new com.ua.selvirex.contacthdwidgets.models.Contact();
            contact.setRandomUuid();
            contact.setType(ContactType.email.name());
            contact.setUserId(user.getId());
            contact.setContactId(contactId);
            contact.setLookupKey(contactData.getLookupKey());
            contact.setEmail(listEmails.get(0).getEmail());

            // Only the first address is stored; the action id is 1 when there are several
            // addresses and 0 when there is one.
            if (listEmails.size() > 1) {
                contact.setButtonActionId(1);
            } else {
                contact.setButtonActionId(0);
            }

            contacts.put(ContactType.email, contact);
        }

        ArrayList<com.ua.selvirex.contacthdwidgets.utils.contact.ContactManager.SkypeAction> listSkype = contactManager.getSkype(context, contactId);
        if (listSkype.size() > 0) {
            com.ua.selvirex.contacthdwidgets.models.Contact contact = new com.ua.selvirex.contacthdwidgets.models.Contact();
            contact.setRandomUuid();
            contact.setType(ContactType.skype.name());
            contact.setUserId(user.getId());
            contact.setContactId(contactId);
            contact.setLookupKey(contactData.getLookupKey());
            // Only the first Skype entry's login is kept, stored as the nickname.
            contact.setNickname(listSkype.get(0).getLogin());
            contact.setButtonActionId(0);

            contacts.put(ContactType.skype, contact);
        }

        // Each messenger helper returns a zero-length array when the contact has no row of that
        // type, so the length checks below decide whether a channel is added.
        String[] whatsAppData = getWhatsAppDataByContactId(context, contactId);
        if (whatsAppData.length > 0) {
            com.ua.selvirex.contacthdwidgets.models.Contact contact = new com.ua.selvirex.contacthdwidgets.models.Contact();
            contact.setRandomUuid();
            contact.setType(ContactType.whatsapp.name());
            contact.setUserId(user.getId());
            contact.setContactId(contactId);
            contact.setLookupKey(contactData.getLookupKey());
            contact.setName(whatsAppData[0]);
            contact.setPhoneNumber(whatsAppData[1]);
            contact.setButtonActionId(0);

            contacts.put(ContactType.whatsapp, contact);
        }

        String[] telegramData = getTelegramDataByContactId(context, contactId);
        if (telegramData.length > 0) {
            com.ua.selvirex.contacthdwidgets.models.Contact contact = new com.ua.selvirex.contacthdwidgets.models.Contact();
            contact.setRandomUuid();
            contact.setType(ContactType.telegram.name());
            contact.setUserId(user.getId());
            contact.setContactId(contactId);
            contact.setLookupKey(contactData.getLookupKey());
            // Telegram index 0, the numeric row id, is not used; indexes 1, 2 and 3 supply the
            // name, social id and phone.
            contact.setName(telegramData[1]);
            contact.setSocialId(telegramData[2]);
            contact.setPhoneNumber(telegramData[3]);
            contact.setButtonActionId(0);

            contacts.put(ContactType.telegram, contact);
        }

        String[] viberData = getViberDataByContactId(context, contactId);
        if (viberData.length > 0) {
            com.ua.selvirex.contacthdwidgets.models.Contact contact = new com.ua.selvirex.contacthdwidgets.models.Contact();
            contact.setRandomUuid();
            contact.setType(ContactType.viber.name());
            contact.setUserId(user.getId());
            contact.setContactId(contactId);
            contact.setLookupKey(contactData.getLookupKey());
            contact.setName(viberData[0]);
            contact.setPhoneNumber(viberData[1]);
            contact.setButtonActionId(0);

            contacts.put(ContactType.viber, contact);
        }

        String[] linkedinData = getLinkedInDataByContactId(context, contactId);
        if (linkedinData.length > 0) {
            com.ua.selvirex.contacthdwidgets.models.Contact contact = new com.ua.selvirex.contacthdwidgets.models.Contact();
            contact.setRandomUuid();
            contact.setType(ContactType.linkedin.name());
            contact.setUserId(user.getId());
            contact.setContactId(contactId);
            contact.setLookupKey(contactData.getLookupKey());
            contact.setName(linkedinData[0]);
            contact.setSocialId(linkedinData[1]);
            // The profile URL is built by appending the LinkedIn id from data1 to a fixed
            // profile-view address.
            contact.setProfileUrl("https://www.linkedin.com/profile/view?id=" + linkedinData[1]);
            contact.setButtonActionId(0);

            contacts.put(ContactType.linkedin, contact);
        }

        String[] vkontakteData = getVkontakteDataByContactId(context, contactId);
        if (vkontakteData.length > 0) {
            com.ua.selvirex.contacthdwidgets.models.Contact contact = new com.ua.selvirex.contacthdwidgets.models.Contact();
            contact.setRandomUuid();
            contact.setType(ContactType.vk.name());
            contact.setUserId(user.getId());
            contact.setContactId(contactId);
            contact.setLookupKey(contactData.getLookupKey());
            contact.setName(vkontakteData[0]);
            contact.setSocialId(vkontakteData[1]);
            contact.setButtonActionId(0);

            contacts.put(ContactType.vk, contact);
        }

        // The finished map replaces the user's contacts in one call after all channels have been
        // checked.
        user.setContacts(contacts);
        return user;
    }

    /**
     * @return list of contacts groups
     */
    public static ArrayList<ContactGroup> getContactsGroups(Context context) {
        // Returns groups sorted by title in locale order, excluding groups marked deleted and
        // groups whose title is null; if the provider returns no cursor, the list is empty.
        ArrayList<ContactGroup> contactsGroups = new ArrayList<>();

        Uri uri = ContactsContract.Groups.CONTENT_URI;
        String[] projection = {ContactsContract.Groups._ID, ContactsContract.Groups.ACCOUNT_TYPE, ContactsContract.Groups.TITLE};
        // DELETED is compared as a string literal, so rows whose flag equals '1' are excluded.
        String selection = ContactsContract.Groups.DELETED + " != '1'";
        String sortOrder = ContactsContract.Groups.TITLE + " COLLATE LOCALIZED ASC";

        Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, sortOrder);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    long groupId = cursor.getLong(0);
                    String groupAccountType = cursor.getString(1);
                    String groupName = cursor.getString(2);
                    // Groups without a title are skipped because the list has no name to show for
                    // them.
                    if (groupName != null) {
                        contactsGroups.add(new ContactGroup(groupId, groupAccountType, groupName));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // close sits outside the try, so the cursor is released even when reading a row
            // throws; rows read before the failure stay in the list.
            cursor.close();
        }

        return contactsGroups;
    }

    /**
     * @return list of User, that belong to group
     */
    public static ArrayList<ContactFriend> getContactsByGroupId(Context context, long groupId) {
        // Queries Data rows sorted by display name. A group id other than -1 and -2 becomes a
        // GROUP_ROW_ID equality filter; because the id is a long, concatenating it cannot inject
        // SQL text.
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String selection = null;

        // -1 selects all contacts, -2 the starred ones
        if (groupId != -1) {
            if (groupId == -2) {
                selection = ContactsContract.Contacts.STARRED + " = 1";
            } else {
                selection = ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID + " = " + groupId;
            }
        }
        String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC ";

        // The result is returned as getUserList builds it, with no per-contact de-duplication,
        // unlike the call/sms branch of getContactsByType.
        ArrayList<ContactFriend> contacts = getUserList(context, uri, selection, sortOrder, null);
        return contacts;
    }

    /**
     * @return list of User, that has display name like name
     */
    public static ArrayList<ContactFriend> getContactsByName(Context context, String name) {
        Uri uri = ContactsContract.Data.CONTENT_URI;
        // sqlEscapeString quotes the whole pattern and escapes quotes inside the name. For
        // example, "an" becomes the quoted pattern '%an%', which matches any display name
        // containing "an"; with LIKE's default matching in SQLite, the ASCII comparison ignores
        // case.
        String where = ContactsContract.Contacts.DISPLAY_NAME + " LIKE " + DatabaseUtils.sqlEscapeString("%" + name + "%") + " ";
        String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC ";

        ArrayList<ContactFriend> contacts = getUserList(context, uri, where, sortOrder, null);
        return contacts;
    }

    /**
     * @return list of User with attached contactType
     */
    public static ArrayList<ContactFriend> getContactsByType(Context context, ContactType contactType) {
        // Chooses the URI, selection and sort for the requested channel, loads rows through
        // getUserList and, for call and sms only, keeps one row per contact.
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String selection = null;
        String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC ";
        String additionalColumn = null;

        // call and sms filter on HAS_PHONE_NUMBER. Email switches to the Email content URI and
        // drops empty addresses. Skype filters on the Im protocol, and the messenger types filter
        // on their MIME type string.
        switch (contactType) {
            case call:
            case sms:
                uri = ContactsContract.Data.CONTENT_URI;
                selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = 1";
                break;
            case email:
                uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                selection = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
                // The CASE expression gives 1 to display names without '@' and 2 to names
                // containing one, so contacts with real names come first. Within each part, rows
                // sort by display name, then by address ignoring case.
                sortOrder = "CASE WHEN " + ContactsContract.Contacts.DISPLAY_NAME + " NOT LIKE '%@%' THEN 1 ELSE 2 END, " + ContactsContract.Contacts.DISPLAY_NAME + ", " + ContactsContract.CommonDataKinds.Email.DATA + " COLLATE NOCASE";
                break;
            case skype:
                uri = ContactsContract.Data.CONTENT_URI;
                selection = ContactsContract.CommonDataKinds.Im.PROTOCOL + "=" + String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_SKYPE);
                // Skype logins are requested as an extra column, so each ContactFriend carries its
                // login in additional data.
                additionalColumn = ContactsContract.CommonDataKinds.Im.DATA;
                break;
            case whatsapp:
                uri = ContactsContract.Data.CONTENT_URI;
                selection = ContactsContract.Data.MIMETYPE + "=" + "'" + MIMETYPE_WHATS_APP_MESSAGE + "'";
                break;
            case viber:
                uri = ContactsContract.Data.CONTENT_URI;
                selection = ContactsContract.Data.MIMETYPE + "=" + "'" + MIMETYPE_VIBER_MESSAGE + "'";
                break;
            case telegram:
                uri = ContactsContract.Data.CONTENT_URI;
                selection = ContactsContract.Data.MIMETYPE + "=" + "'" + MIMETYPE_TELEGRAM + "'";
                break;
            case linkedin:
                uri = ContactsContract.Data.CONTENT_URI;
                selection = ContactsContract.Data.MIMETYPE + "=" + "'" + MIMETYPE_LINKEDIN + "'";
                break;
            // Any other type keeps the null selection, so every Data row is returned, sorted by
            // display name.
            default:
                break;
        }

        ArrayList<ContactFriend> contacts = getUserList(context, uri, selection, sortOrder, additionalColumn);
        if (contactType == ContactType.call || contactType == ContactType.sms) {
            // Every data row of a contact with a phone matches, so only the first row per contact is kept.
            HashSet<String> seenContactIds = new HashSet<>();
            ArrayList<ContactFriend> uniqueContacts = new ArrayList<>();
            for (ContactFriend contact : contacts) {
                // HashSet.add returns false for an id already seen. For example, rows for contacts
                // 5, 5 and 7 keep the first 5 and the 7, and the display-name order is preserved.
                if (seenContactIds.add(contact.getContactId())) {
                    uniqueContacts.add(contact);
                }
            }
            contacts = uniqueContacts;
        }
        return contacts;
    }

    /**
     * Runs one query and maps each row to a ContactFriend with contact id, lookup key, display
     * name and thumbnail URI, plus the optional extra column. It returns rows in cursor order
     * without merging duplicates, and returns an empty list when the cursor is null.
     */
    private static ArrayList<ContactFriend> getUserList(Context context, Uri uri, String selection, String sortOrder, String additionalColumn) {
        ArrayList<ContactFriend> contacts = new ArrayList<>();

        // The Phone constants resolve to column names that every Data-based URI, including the
        // Email URI, exposes, so the same projection works for all callers.
        String CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        String LOOKUP_KEY = ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY;
        String DISPLAY_NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
        String PHOTO_THUMBNAIL_URI = ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI;

        String[] projection;
        // The extra column is appended only when one is given, so the four base columns keep
        // indexes 0 to 3 in every query.
        if (!TextUtils.isEmpty(additionalColumn)) {
            projection = new String[]{CONTACT_ID, LOOKUP_KEY, DISPLAY_NAME, PHOTO_THUMBNAIL_URI, additionalColumn};
        } else {
            projection = new String[]{CONTACT_ID, LOOKUP_KEY, DISPLAY_NAME, PHOTO_THUMBNAIL_URI};
        }

        // No selection arguments are passed; any values are already embedded in the selection
        // string built by the caller.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, sortOrder);

        if (cursor != null) {
            try {
                // Indexes are looked up once by name before the loop instead of relying on
                // projection positions.
                int idIndex = cursor.getColumnIndex(CONTACT_ID);
                int lookupKeyIndex = cursor.getColumnIndex(LOOKUP_KEY);
                int nameIndex = cursor.getColumnIndex(DISPLAY_NAME);
                int photoUriIndex = cursor.getColumnIndex(PHOTO_THUMBNAIL_URI);

                while (cursor.moveToNext()) {
                    ContactFriend contact = new ContactFriend();

                    String contactId = cursor.getString(idIndex);
                    String lookupKey = cursor.getString(lookupKeyIndex);
                    String name = cursor.getString(nameIndex);
                    String photoUri = cursor.getString(photoUriIndex);

                    if (!TextUtils.isEmpty(additionalColumn)) {
                        // The extra column's index is looked up on each row, and its value goes
                        // into additional data only when a column was requested.
                        String column = cursor.getString(cursor.getColumnIndex(additionalColumn));
                        contact.setAdditionalData(column);
                    }

                    contact.setContactId(contactId);
                    contact.setLookupKey(lookupKey);
                    contact.setName(name);
                    contact.setPhotoUri(photoUri);

                    contacts.add(contact);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
        }

        return contacts;
    }
}
