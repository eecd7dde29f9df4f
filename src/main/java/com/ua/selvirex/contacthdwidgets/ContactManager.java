package com.ua.selvirex.contacthdwidgets;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.data.models.ContactGroup;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressEntry;
import unnamed.EmailEntry;
import unnamed.PermissionChecks;
import unnamed.PhoneEntry;
import unnamed.WebsiteEntry;

/**
 * Reads the phone's own contacts (ContactsContract): a contact's phone numbers, e-mails, web sites
 * and postal addresses, its name, the contact behind a number, and the data row that a messenger
 * registered for one of its numbers.
 */
public final class ContactManager {
    public final Context context;
    public final LocaleContextWrapper languageUtils;

    public ContactManager(Context context, LocaleContextWrapper languageUtils) {
        this.context = context;
        this.languageUtils = languageUtils;
    }

    private Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        ContentResolver resolver = context.getContentResolver();
        return resolver.query(uri, projection, selection, args, order);
    }

    /** The numbers of the contact with this lookup key, in the provider's order. */
    public List<PhoneEntry> getPhoneEntriesByLookupKey(String lookupKey) {
        ArrayList<PhoneEntry> list = new ArrayList<>();
        if (TextUtils.isEmpty(lookupKey)) return list;
        Cursor cursor = query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.LABEL},
                ContactsContract.Data.LOOKUP_KEY + " = ?", new String[]{lookupKey}, null);
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                String number = cursor.getString(0);
                if (TextUtils.isEmpty(number)) continue;
                CharSequence label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), cursor.getInt(1), cursor.getString(2));
                list.add(new PhoneEntry(number, String.valueOf(label)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The phone contacts that have data for this action (numbers for calls and SMS, e-mails, a
     * messenger's rows...), by name.
     */
    public List<SystemContact> getContactsByType(ContactType contactType) {
        // The projected column stays data1 only for ADDRESS, SKYPE and the types that set
        // none. Most branches reset it to null.
        String column = "data1";
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String sortOrder = "display_name COLLATE LOCALIZED ASC ";
        String selection = null;
        switch (contactType) {
            case CALL:
            case SMS:
                // The phone-based types match only contacts that have at least one number.
                selection = "has_phone_number = 1";
                column = null;
                break;
            case EMAIL:
                uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                selection = "data1 <> ''";
                // Contacts whose display name is not itself an address sort first, then by
                // name, then by address ignoring case.
                sortOrder = "CASE WHEN display_name NOT LIKE '%@%' THEN 1 ELSE 2 END, display_name, data1 COLLATE NOCASE";
                column = null;
                break;
            case WEB_SITE:
                selection = "mimetype='vnd.android.cursor.item/website'";
                column = null;
                break;
            case ADDRESS:
                selection = "mimetype='vnd.android.cursor.item/postal-address_v2'";
                break;
            case SKYPE:
                selection = "data5=3 or mimetype='vnd.android.cursor.item/com.skype4life.message'";
                break;
            case WHATSAPP:
                selection = "mimetype='vnd.android.cursor.item/vnd.com.whatsapp.profile'";
                column = null;
                break;
            case WHATSAPP_BUSINESS:
                selection = "mimetype='vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile'";
                column = null;
                break;
            case VIBER:
                selection = "mimetype='vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message'";
                column = null;
                break;
            case GOOGLE_MEET:
                selection = "mimetype='vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio'";
                column = null;
                break;
            case SIGNAL:
                selection = "mimetype='vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.contact'";
                column = null;
                break;
            case TELEGRAM:
                selection = "mimetype='vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile' OR mimetype='vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.profile'";
                column = null;
                break;
            // Unlisted types run with a null selection on the Data table.
            default:
                column = null;
                break;
        }
        return query(uri, selection, sortOrder, column);
    }

    /**
     * One entry per contact among the rows that match, in the given order; with a column, its
     * value of the contact's first row is the entry's additional data (a Skype login...).
     */
    public List<SystemContact> query(Uri uri, String selection, String sortOrder, String column) {
        return query(uri, selection, null, sortOrder, column);
    }

    private List<SystemContact> query(Uri uri, String selection, String[] args, String sortOrder, String column) {
        ArrayList<SystemContact> list = new ArrayList<>();
        String[] projection = column == null
                ? new String[]{"contact_id", "lookup", "display_name", "photo_uri", "photo_thumb_uri"}
                : new String[]{"contact_id", "lookup", "display_name", "photo_uri", "photo_thumb_uri", column};
        Cursor cursor = query(uri, projection, selection, args, sortOrder);
        if (cursor == null) return list;
        try {
            java.util.HashSet<String> seen = new java.util.HashSet<>();
            while (cursor.moveToNext()) {
                String lookupKey = cursor.getString(1);
                if (lookupKey == null || !seen.add(lookupKey)) continue;
                String name = cursor.getString(2);
                SystemContact contact = new SystemContact(cursor.getLong(0), lookupKey, name == null ? "" : name);
                contact.setPhotoUri(cursor.getString(3));
                contact.setThumbnailPhotoUri(cursor.getString(4));
                if (column != null) contact.setAdditionalData(cursor.getString(5));
                list.add(contact);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The contact groups of the phone's accounts, by title. */
    public List<ContactGroup> getGroups() {
        ArrayList<ContactGroup> list = new ArrayList<>();
        Cursor cursor = query(ContactsContract.Groups.CONTENT_URI,
                new String[]{ContactsContract.Groups._ID, ContactsContract.Groups.ACCOUNT_TYPE, ContactsContract.Groups.TITLE},
                ContactsContract.Groups.DELETED + " = 0", null, ContactsContract.Groups.TITLE);
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                String title = cursor.getString(2);
                list.add(new ContactGroup(cursor.getLong(0), String.valueOf(cursor.getString(1)), title == null ? "" : title));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The contacts in one group, by name. */
    public List<SystemContact> getContactsByGroup(long groupId) {
        return query(ContactsContract.Data.CONTENT_URI,
                ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID + " = ?",
                new String[]{ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, String.valueOf(groupId)},
                "display_name COLLATE LOCALIZED ASC ", null);
    }

    /** The contact id behind a lookup key, or null when the key resolves to no contact. */
    /** getPhoneEntriesByLookupKey, under the name the contact-action view model calls. */
    public List<PhoneEntry> getPhonesForLookup(String lookupKey) {
        return getPhoneEntriesByLookupKey(lookupKey);
    }

    public Long getContactIdByLookup(String lookupKey) {
        return findContactIdByLookupKey(lookupKey);
    }

    public List<EmailEntry> getEmails(long contactId) {
        return getEmailEntries(contactId);
    }

    public Long findContactIdByLookupKey(String lookupKey) {
        if (TextUtils.isEmpty(lookupKey)) return null;
        Uri uri = ContactsContract.Contacts.lookupContact(context.getContentResolver(),
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey));
        if (uri == null) return null;
        Cursor cursor = query(uri, new String[]{ContactsContract.Contacts._ID}, null, null, null);
        if (cursor == null) return null;
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Rows of one data kind of a contact: column 0 is the value, 1 its type, 2 its custom label. */
    private Cursor dataRows(Uri uri, long contactId, String valueColumn, String typeColumn, String labelColumn) {
        return query(uri, new String[]{valueColumn, typeColumn, labelColumn},
                ContactsContract.Data.CONTACT_ID + " = ?", new String[]{String.valueOf(contactId)}, null);
    }

    public List<EmailEntry> getEmailEntries(long contactId) {
        ArrayList<EmailEntry> list = new ArrayList<>();
        Cursor cursor = dataRows(ContactsContract.CommonDataKinds.Email.CONTENT_URI, contactId,
                ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.LABEL);
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                if (TextUtils.isEmpty(cursor.getString(0))) continue;
                CharSequence label = ContactsContract.CommonDataKinds.Email.getTypeLabel(context.getResources(), cursor.getInt(1), cursor.getString(2));
                list.add(new EmailEntry(cursor.getString(0), String.valueOf(label)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public List<WebsiteEntry> getWebsiteEntries(long contactId) {
        ArrayList<WebsiteEntry> list = new ArrayList<>();
        Cursor cursor = query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Website.URL},
                ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{String.valueOf(contactId), ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE}, null);
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                if (!TextUtils.isEmpty(cursor.getString(0))) list.add(new WebsiteEntry(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public List<AddressEntry> getPostalEntries(long contactId) {
        ArrayList<AddressEntry> list = new ArrayList<>();
        Cursor cursor = dataRows(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, contactId,
                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.LABEL);
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                if (TextUtils.isEmpty(cursor.getString(0))) continue;
                CharSequence label = ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(context.getResources(), cursor.getInt(1), cursor.getString(2));
                list.add(new AddressEntry(cursor.getString(0), String.valueOf(label)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The contact's display name, by its lookup key (and id); "" when it is not found. */
    public String getDisplayName(String lookupKey, Long contactId) {
        if (TextUtils.isEmpty(lookupKey)) return "";
        Uri uri = contactId != null ? ContactsContract.Contacts.getLookupUri(contactId, lookupKey)
                : Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
        Uri contactUri = ContactsContract.Contacts.lookupContact(context.getContentResolver(), uri);
        if (contactUri == null) return "";
        Cursor cursor = query(contactUri, new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor == null) return "";
        try {
            String name = cursor.moveToFirst() ? cursor.getString(0) : null;
            return name == null ? "" : name;
        } finally {
            cursor.close();
        }
    }

    /** The lookup key of the contact that has this number, or null. */
    public String getLookupKeyByPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) return null;
        Cursor cursor = query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                new String[]{ContactsContract.PhoneLookup.LOOKUP_KEY}, null, null, null);
        if (cursor == null) return null;
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The contact that has this number, as a user holding its name, lookup key and photos; null
     * when none has it or the contacts can't be read.
     */
    public User findContactByPhone(String number) {
        if (TextUtils.isEmpty(number) || !PermissionChecks.hasContactPermission(context)) return null;
        Cursor cursor = query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.LOOKUP_KEY,
                        ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI, ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null);
        if (cursor == null) return null;
        try {
            if (!cursor.moveToFirst()) return null;
            User user = new User("", 0L, cursor.getString(1));
            user.setName(cursor.getString(0));
            user.setSmallPhotoUri(cursor.getString(2));
            user.setBigPhotoUri(cursor.getString(3));
            return user;
        } finally {
            cursor.close();
        }
    }

    /** The data row of this mimetype (a messenger's) of the contact with this lookup key: see buildDataUri. */
    public Uri getDataUri(String lookupKey, String phone, String mimetype) {
        Long contactId = findContactIdByLookupKey(lookupKey);
        return contactId == null ? null : buildDataUri(contactId, phone, mimetype);
    }

    /**
     * The URI of the contact's data row of this mimetype; with a phone number, the row whose value
     * holds that number's digits (a messenger writes one row per number). Null when there is none.
     */
    public Uri buildDataUri(Long contactId, String phone, String mimetype) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        String selection = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
        String[] args = new String[]{String.valueOf(contactId), mimetype};
        Cursor cursor = query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data._ID, ContactsContract.Data.DATA1}, selection, args, null);
        if (cursor == null) return null;
        try {
            Long first = null;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                if (first == null) first = id;
                String value = cursor.getString(1);
                if (!digits.isEmpty() && value != null && value.replaceAll("[^0-9]", "").contains(digits)) {
                    return Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, String.valueOf(id));
                }
            }
            return digits.isEmpty() && first != null ? Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, String.valueOf(first)) : null;
        } finally {
            cursor.close();
        }
    }

    /** A typed e-mail address as a list entry (no type label). */
    public static EmailEntry toEmailEntry(ContactManager manager, String email) {
        return new EmailEntry(email, "");
    }

    public static WebsiteEntry toWebsiteEntry(ContactManager manager, String url) {
        return new WebsiteEntry(url);
    }
}
