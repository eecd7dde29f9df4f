package com.ua.selvirex.contacthdwidgets;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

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

    /** The contact id behind a lookup key, or null when the key resolves to no contact. */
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
