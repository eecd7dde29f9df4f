/*
 * Reads contacts from the Android contacts provider, turns query rows into the inner Contact,
 * Phone, Email and SkypeAction holders, and writes name, phone and email rows back through batched
 * provider operations. Most work starts by resolving a lookup key, contact id, raw contact id or
 * phone number with a small single-row query. That id then drives the per-contact data queries, as
 * when getContactIdByLookupKey feeds getPhoneList, getEmails and getCallLogsByLookupKey. Picking a
 * contact takes two calls: startSelectContactActivity stores the activity and listener on the
 * instance, then onActivityResult reads the picked contact, notifies the listener and clears both.
 * Lookups that find nothing return null, an empty string, -1 or an empty list, depending on the
 * method.
 */
package com.ua.selvirex.contacthdwidgets.utils.contact;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.models.CallLogModel;
import com.ua.selvirex.contacthdwidgets.utils.CallUtils;
import com.ua.selvirex.contacthdwidgets.utils.DeviceInfo;

import java.util.ArrayList;

public class ContactManager {

    /**
     * Static, created on the first getInstance call, so the stored activity and listener are
     * shared by every caller that goes through getInstance.
     */
    private static ContactManager instance = null;
    private static final String TAG = ContactManager.class.getSimpleName();
    /**
     * Ties the pick request started in startSelectContactActivity to the branch in
     * onActivityResult; results carrying any other request code fall through the switch untouched.
     */
    private static final int GET_CONTACT_REQUEST_CODE = 111;
    /**
     * Holds the caller's Activity only between startSelectContactActivity and the handled pick
     * result, after which it is set back to null.
     */
    private Activity activity;
    /**
     * Notified exactly once per handled pick result, with either the contact or a cancel, and then
     * cleared.
     */
    private OnSelectContactListener selectContactListener;
    private OnContactCompleteListener contactCompleteListener;
    /**
     * Data-row MIME type for the chat action; getDataByContactId accepts it, together with two
     * literal action MIME types, for rows from the SkypeAction.ACCOUNT_TYPE account.
     */
    public final static String MIMETYPE_SKYPE_CHAT = "vnd.android.cursor.item/com.skype.android.chat.action";

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ContactManager getInstance() {
        if (instance == null) {
            instance = new ContactManager();
        }
        return instance;
    }

    /**
     * Receives the outcome of one contact pick started by startSelectContactActivity: either the
     * Contact read from the returned URI, or a cancel.
     */
    public interface OnSelectContactListener {

        /**
         * The contact passed here is null when the returned URI yields no row, because
         * getSimpleContactByUri returns null in that case.
         */
        void onContactSelected(Contact contact);

        void onSelectContactCanceled();

    }

    public interface OnContactCompleteListener {

        void onContactComplete();

        void onGetContactFail(String fail);

    }

    /**
     * Call new activity for simple contact picking, after that result return to onActivityResult
     *
     * @param activity
     * @param listener
     */
    public void startSelectContactActivity(Activity activity, OnSelectContactListener listener) {
        // Both are kept until onActivityResult routes the result back; a second call made before
        // the result arrives replaces the first activity and listener.
        this.activity = activity;
        this.selectContactListener = listener;

        // ACTION_PICK on Contacts.CONTENT_URI opens the system contact picker, which returns the
        // chosen contact's URI in the result intent's data.
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.startActivityForResult(pickContactIntent, GET_CONTACT_REQUEST_CODE);
    }

    /**
     * Get simple contact data and create Contact object
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only GET_CONTACT_REQUEST_CODE is handled; a result with another request code leaves the
        // stored activity and listener in place.
        switch (requestCode) {
            case GET_CONTACT_REQUEST_CODE:

                // A non-OK result code and a missing result intent are both reported to the
                // listener as a cancel.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri contactUri = data.getData();

                    // The contact row is read synchronously on the calling thread through the
                    // application's content resolver, not through the stored activity.
                    Contact contact = getSimpleContactByUri(contactUri);

                    if (selectContactListener != null) {
                        selectContactListener.onContactSelected(contact);
                    }

                } else if (selectContactListener != null) {
                    selectContactListener.onSelectContactCanceled();
                }
                // Cleared after every handled result, whether it was a pick or a cancel, so the
                // manager stops referencing the Activity and the listener.
                activity = null;
                selectContactListener = null;

                break;

        }
    }

    /**
     * Contact - provide all data for contact, get this uri if need edit contact via system activity.
     *
     * @param context
     * @param contactLookupKey
     * @return If success - Uri, else - null
     */
    public static Uri getContactUriByLookupKey(Context context, String contactLookupKey) {
        // Builds a contacts lookup URI from the key; lookupContact turns it into the contact's
        // current content URI. Because that URI is keyed by lookup key rather than by row id, it
        // still finds the contact after its row id changes.
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, contactLookupKey);
        return ContactsContract.Contacts.lookupContact(context.getContentResolver(), lookupUri);
    }

    /**
     * Builds a lookup URI that carries both the row id and the lookup key; no query is run here.
     */
    public static Uri getContactUriByLookupKeyAndContactId(long id, String lookupKey) {
        return ContactsContract.Contacts.getLookupUri(id, lookupKey);
    }

    /**
     * Returns the _ID of a contact with a matching number, found through the PhoneLookup filter
     * URI, or null when the number is empty or nothing matches.
     */
    public String getContactIdByPhoneNumber(Context context, String number) {
        String result = null;

        if (!TextUtils.isEmpty(number)) {
            // Uri.encode escapes characters such as '+' or '#' so the number stays a single path
            // segment of the filter URI.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number));
            String[] projection = new String[]{BaseColumns._ID};
            // LIMIT is appended to the sort order so the query asks only for the lowest matching
            // id; the while loop below therefore keeps at most one value.
            String orderBy = ContactsContract.PhoneLookup._ID + " ASC LIMIT 1";
            Cursor cur = context.getContentResolver().query(uri, projection, null, null, orderBy);
            if (cur != null) {
                while (cur.moveToNext()) {
                    result = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                }
                cur.close();
            }
        }

        return result;
    }

    /**
     * Returns the lookup key of a contact whose number matches, or an empty string for an empty
     * number, no match or a null cursor.
     */
    public static String getLookupKeyByPhoneNumber(Context context, String number) {
        String lookupKey = "";

        if (!TextUtils.isEmpty(number)) {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            String lookUp = ContactsContract.PhoneLookup.LOOKUP_KEY;
            // _ID is only fetched next to the lookup key; it is not used for sorting, and the
            // lookup key at index 0 is the value read.
            String orderBy = BaseColumns._ID;
            String[] projection = new String[]{lookUp, orderBy};
            Cursor cur = context.getContentResolver().query(uri, projection, null, null, null);

            if (cur != null) {
                // Only the first row is read; with no sort order, the provider's own row order
                // decides which contact wins when several share the number.
                if (cur.moveToFirst()) {
                    lookupKey = cur.getString(0);
                }
                cur.close();
            }
        }
        return lookupKey;
    }

    /**
     * Get contact id for provide contact lookup key.
     *
     * @param context
     * @param lookupKey - contact lookup key
     * @return
     */
    public static String getContactIdByLookupKey(Context context, String lookupKey) {
        // An empty string, not null, signals an empty key, an unresolvable key or no row.
        String contactId = "";

        if (!TextUtils.isEmpty(lookupKey)) {
            // Resolves the lookup key to the current contact URI first; if no URI comes back, the
            // query is skipped and the empty id is returned.
            Uri contactUri = getContactUriByLookupKey(context, lookupKey);
            String columnId = BaseColumns._ID;
            String[] projection = new String[]{columnId};
            // LIMIT 1 in the sort order restricts the result to the lowest _ID; a contact URI
            // normally yields a single row anyway.
            String orderBy = columnId + " ASC LIMIT 1";

            if (contactUri != null) {
                Cursor cur = context.getContentResolver().query(contactUri, projection, null, null, orderBy);
                if (cur != null) {
                    if (cur.moveToFirst()) {
                        contactId = cur.getString(cur.getColumnIndex(columnId));
                    }
                    cur.close();
                }
            }
        }

        return contactId;
    }

    /**
     * Returns the contact's display name for a lookup key, or an empty string for an empty key, no
     * row or any exception during the query.
     */
    public static String getContactNameByLookupKey(Context context, String lookupKey) {
        String contactName = "";

        if (!TextUtils.isEmpty(lookupKey)) {
            Uri contactUri = getContactUriByLookupKey(context, lookupKey);
            String columnId = ContactsContract.Contacts.DISPLAY_NAME;
            String[] projection = new String[]{columnId};
            String orderBy = BaseColumns._ID + " ASC LIMIT 1";

            // Any exception raised by the query is printed, and the name stays empty.
            try {
                Cursor cur = context.getContentResolver().query(contactUri, projection, null, null, orderBy);
                if (cur != null) {
                    if (cur.moveToFirst()) {
                        contactName = cur.getString(0);
                    }
                    cur.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return contactName;
    }

    /**
     * Reads LOOKUP_KEY from the row at contactUri; returns an empty string for a null URI, no row
     * or any exception, which is printed.
     */
    public static String getLookupKeyByContactUri(Context context, Uri contactUri) {
        String contactLookupKey = "";

        if (contactUri != null) {
            String[] projection = new String[]{ContactsContract.Contacts.LOOKUP_KEY};
            String sortOrder = BaseColumns._ID + " ASC LIMIT 1";

            try {
                Cursor cur = context.getContentResolver().query(contactUri, projection, null, null, sortOrder);
                if (cur != null) {
                    if (cur.moveToFirst()) {
                        contactLookupKey = cur.getString(0);
                    }
                    cur.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return contactLookupKey;
    }

    /**
     * Get first raw contact id of the contact
     *
     * @param context
     * @param contactId - table raw_contacts field - contact_id
     * @return raw contact id, -1 if not found
     */
    public static long getRawContactIdByContactId(Context context, String contactId) {
        long rawContactId = -1;

        if (!TextUtils.isEmpty(contactId)) {
            Uri uri = ContactsContract.RawContacts.CONTENT_URI;
            String columnId = BaseColumns._ID;
            String[] projection = new String[]{columnId};
            String selection = ContactsContract.RawContacts.CONTACT_ID + "=?";
            // Every matching row shares the same CONTACT_ID, so this ordering leaves the choice
            // among several raw contacts to the provider, and LIMIT 1 keeps one of them.
            String orderBy = ContactsContract.RawContacts.CONTACT_ID + " ASC LIMIT 1";
            String[] selectionArgs = new String[]{contactId};

            Cursor cur = context.getContentResolver().query(uri, projection, selection, selectionArgs, orderBy);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    rawContactId = cur.getLong(cur.getColumnIndex(columnId));
                }
                cur.close();
            }
        }

        return rawContactId;
    }

    /**
     * Get Uri where we can find needed contact data by mime type
     *
     * @param context
     * @param lookupKey - contact lookup key
     * @param mimeType  - table data field - mimetype
     * @return Uri for contact data
     */
    public Uri getUriByLookupKeyAndMimeType(Context context, String lookupKey, String mimeType) {
        // Chains two lookups: an unknown or empty key gives an empty contact id, and
        // getUriByContactIdAndMimeType then returns null without querying.
        String contactId = getContactIdByLookupKey(context, lookupKey);
        return getUriByContactIdAndMimeType(context, contactId, mimeType);
    }

    /**
     * Get Uri where we can find needed contact data by mime type
     *
     * @param context
     * @param contactId - table data field - contact_id
     * @param mimeType  - table data field - mimetype
     * @return Uri for contact data
     */
    public Uri getUriByContactIdAndMimeType(Context context, String contactId, String mimeType) {
        // Stays null for an empty contact id, for no matching data row, or for an exception during
        // the query.
        Uri uri = null;

        if (!TextUtils.isEmpty(contactId)) {
            Uri contactUri = ContactsContract.Data.CONTENT_URI;
            String columnId = BaseColumns._ID;
            String[] projection = new String[]{columnId};
            // Email.MIMETYPE is the shared Data mimetype column, so this selection matches
            // whatever MIME type is passed in, not only email rows.
            String selection = ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.CommonDataKinds.Email.MIMETYPE + "=?";
            String sortOrder = columnId + " ASC LIMIT 1";
            String[] selectionArgs = new String[]{contactId, mimeType};

            try {
                Cursor cur = context.getContentResolver().query(contactUri, projection, selection, selectionArgs, sortOrder);
                if (cur != null) {
                    if (cur.moveToFirst()) {
                        String idData = cur.getString(0);
                        uri = Uri.parse("content://com.android.contacts/data/" + idData);
                    }
                    cur.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return uri;
    }

    public Contact getSimpleContactById(String id) {
        // Integer.valueOf throws NumberFormatException for a null, empty or non-numeric id, and
        // for values outside int range, so the id must be a decimal int string.
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Integer.valueOf(id));
        return getSimpleContactByUri(contactUri);
    }

    /**
     * @param contactUri - contact uri
     * @return Contact or null if not found
     */
    public Contact getSimpleContactByUri(Uri contactUri) {
        Contact contact = null;
        String[] projection;
        // CONTACT_LAST_UPDATED_TIMESTAMP exists only from API 18 (JELLY_BEAN_MR2), so older
        // devices leave it out of the projection to keep the query valid.
        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            projection = new String[]{
                    BaseColumns._ID,
                    ContactsContract.Contacts.LOOKUP_KEY,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                    ContactsContract.Contacts.PHOTO_URI,
                    ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP};
        } else {
            projection = new String[]{
                    BaseColumns._ID,
                    ContactsContract.Contacts.LOOKUP_KEY,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                    ContactsContract.Contacts.PHOTO_URI};

        }
        // Uses the application's resolver rather than a passed Context, so onActivityResult can
        // call this without handing over its Activity.
        ContentResolver cr = App.getInstance().getContentResolver();
        Cursor cur = cr.query(contactUri, projection, null, null, null);

        if (cur != null) {

            String id, lookupKey, displayName, thumbnailPhotoUri, photoUri;
            long lastUpdatedTimestamp;

            int columnIndexId = cur.getColumnIndex(BaseColumns._ID);
            int columnIndexLookupKey = cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY);
            int columnIndexDisplayName = cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            int columnIndexThumbnailUri = cur.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);
            int columnIndexPhotoUri = cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);
            // Stays -1 below API 18, and each contact's timestamp then defaults to 0.
            int columnIndexTimestamp = -1;
            if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                columnIndexTimestamp = cur.getColumnIndex(ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP);
            }
            // Only the first row is read, which suits a URI that names one contact; an empty
            // cursor leaves the result null.
            if (cur.moveToFirst()) {
                id = cur.getString(columnIndexId);
                lookupKey = cur.getString(columnIndexLookupKey);
                displayName = cur.getString(columnIndexDisplayName);
                thumbnailPhotoUri = cur.getString(columnIndexThumbnailUri);
                photoUri = cur.getString(columnIndexPhotoUri);
                lastUpdatedTimestamp = 0;
                if (columnIndexTimestamp != -1) {
                    lastUpdatedTimestamp = cur.getLong(columnIndexTimestamp);
                }

                contact = new Contact(id, lookupKey, displayName, thumbnailPhotoUri, photoUri, lastUpdatedTimestamp);
            }
            cur.close();

        }
        return contact;
    }

    /**
     * Get simple contact list from device with max last updated timestamp which mean last changed contact from last update
     *
     * @param context
     * @param maxLastUpdatedTimestamp
     * @return
     */
    public ArrayList<Contact> getSimpleContactList(Context context, long maxLastUpdatedTimestamp) {
        ArrayList<Contact> contactList = new ArrayList<>();
        String[] projection;
        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            projection = new String[]{
                    BaseColumns._ID,
                    ContactsContract.Contacts.LOOKUP_KEY,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                    ContactsContract.Contacts.PHOTO_URI,
                    ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP};
        } else {
            // Columns are located by name below, so the different order of this projection does
            // not affect which value goes where.
            projection = new String[]{
                    BaseColumns._ID,
                    ContactsContract.Contacts.LOOKUP_KEY,
                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                    ContactsContract.Contacts.PHOTO_URI,
                    ContactsContract.Contacts.DISPLAY_NAME};
        }

        String selection = null;
        // A positive timestamp on API 18 and later turns this into an incremental fetch of
        // contacts changed strictly after it; a value of 5000 keeps rows stamped 5001 or later.
        // Zero, a negative value or an older device returns every contact.
        if (maxLastUpdatedTimestamp > 0 && DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The value is concatenated rather than bound, but as a long it can only contribute
            // digits and an optional minus sign.
            selection = ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + ">" + maxLastUpdatedTimestamp;
        }

        Cursor cur = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, selection, null, null);

        if (cur != null) {

            String id, lookupKey, displayName, thumbnailPhotoUri, photoUri;
            long lastUpdatedTimestamp;

            int columnIndexId = cur.getColumnIndex(BaseColumns._ID);
            int columnIndexLookupKey = cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY);
            int columnIndexDisplayName = cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            int columnIndexThumbnailUri = cur.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);
            int columnIndexPhotoUri = cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);
            int columnIndexTimestamp = -1;
            if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                columnIndexTimestamp = cur.getColumnIndex(ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP);
            }
            // moveToNext starting before the first row visits every row; the list keeps the
            // provider's order, and an empty cursor gives an empty list.
            while (cur.moveToNext()) {
                id = cur.getString(columnIndexId);
                lookupKey = cur.getString(columnIndexLookupKey);
                displayName = cur.getString(columnIndexDisplayName);
                thumbnailPhotoUri = cur.getString(columnIndexThumbnailUri);
                photoUri = cur.getString(columnIndexPhotoUri);
                lastUpdatedTimestamp = 0;
                if (columnIndexTimestamp != -1) {
                    lastUpdatedTimestamp = cur.getLong(columnIndexTimestamp);
                }
                Contact contact = new Contact(id, lookupKey, displayName, thumbnailPhotoUri, photoUri, lastUpdatedTimestamp);
                contactList.add(contact);

            }
            cur.close();

        }
        return contactList;
    }

    /**
     * Get all contacts with needed data from database
     *
     * @param context
     * @param maxLastUpdatedTimestamp
     * @return
     */
    public ArrayList<Contact> getContactsWithData(Context context, long maxLastUpdatedTimestamp) {
        // Runs one contact-list query and then one data query per contact, so cost grows with the
        // number of contacts returned. Each entry is a fresh Contact from getDataByContactId: it
        // holds the id, lookup key, names, phones, emails and SkypeAction entries, while photo
        // URIs and the timestamp from the first query are not copied over.
        ArrayList<Contact> contactList = new ArrayList<>();
        ArrayList<Contact> list = getSimpleContactList(context, maxLastUpdatedTimestamp);
        for (Contact c : list) {
            contactList.add(getDataByContactId(context, c.getId(), c.getLookupKey()));
        }
        return contactList;
    }

    /**
     * The id argument is matched against LOOKUP_KEY, so it must be a lookup key; it is also stored
     * as the Contact's id. If nothing matches, the Contact has only that id set.
     */
    public Contact getContactName(Context context, String id) {
        Contact contact = new Contact();
        contact.setId(id);

        // For name rows, DATA1, DATA2, DATA3 and DATA5 hold the display, given, family and middle
        // names.
        String[] projection = {
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.Data.DATA5
        };

        // Rows are sorted by given name, and each row overwrites the fields set by the previous
        // one, so when several name rows exist the one whose given name sorts last fills the
        // Contact.
        String sortOrder = ContactsContract.Data.DATA2;
        String where = ContactsContract.Data.MIMETYPE + " = ? and " + ContactsContract.Contacts.LOOKUP_KEY + " = ?";
        String[] selectionArgs = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, id};

        Cursor cur = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, where, selectionArgs, sortOrder);
        if (cur != null) {
            while (cur.moveToNext()) {
                String displayName = cur.getString(cur.getColumnIndex(ContactsContract.Data.DATA1));
                String firstName = cur.getString(cur.getColumnIndex(ContactsContract.Data.DATA2));
                String lastName = cur.getString(cur.getColumnIndex(ContactsContract.Data.DATA3));
                String middleName = cur.getString(cur.getColumnIndex(ContactsContract.Data.DATA5));

                contact.setDisplayName(displayName);
                contact.setFirstName(firstName);
                contact.setLastName(lastName);
                contact.setMiddleName(middleName);
            }
            cur.close();
        }

        return contact;
    }

    /**
     * Get Contact data by contactId (data table field contact_id).
     *
     * @param context
     * @param contactId
     * @return Contact object with inner object lists (phones, emails, skype action) - Can be empty
     */
    public Contact getDataByContactId(Context context, String contactId, String lookupKey) {
        // Builds a Contact from one pass over all of its Data rows, dispatching on each row's MIME
        // type. Phones, emails and SkypeAction entries are appended to the Contact's lists, and
        // name fields are set from the name-source raw contact.
        Contact contact = new Contact();
        contact.setId(contactId);
        contact.setLookupKey(lookupKey);
        Uri uri = ContactsContract.Data.CONTENT_URI;
        // The Data URI joins raw-contact and contact columns into each row, which is why account
        // type, account name and both raw-contact ids can be projected here.
        String[] projection = {ContactsContract.Data.MIMETYPE,
                ContactsContract.RawContacts.ACCOUNT_TYPE,
                ContactsContract.RawContacts.ACCOUNT_NAME,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.Data.DATA4,
                ContactsContract.Contacts.Entity.RAW_CONTACT_ID,
                ContactsContract.Contacts.Entity.NAME_RAW_CONTACT_ID};

        // Group-membership and event rows are excluded in the query, so they never reach the
        // switch below.
        String selection = ContactsContract.Data.CONTACT_ID + "=?" + " and " +
                ContactsContract.Data.MIMETYPE + " <> ? and " +
                ContactsContract.Data.MIMETYPE + " <> ?";

        String[] selectionArgs = {
                String.valueOf(contactId),
                ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
        };

        Cursor cur = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cur != null) {
            int columnIndexMimeType = cur.getColumnIndex(ContactsContract.Data.MIMETYPE);
            int columnIndexAccount = cur.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE);
            int columnIndexRawContactAccount = cur.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME);
            int columnIndexData1 = cur.getColumnIndex(ContactsContract.Data.DATA1);
            int columnIndexData2 = cur.getColumnIndex(ContactsContract.Data.DATA2);
            int columnIndexData3 = cur.getColumnIndex(ContactsContract.Data.DATA3);
            int columnIndexData4 = cur.getColumnIndex(ContactsContract.Data.DATA4);
            int columnIndexRawContactId = cur.getColumnIndex(ContactsContract.Contacts.Entity.RAW_CONTACT_ID);
            int columnIndexNameRawContactId = cur.getColumnIndex(ContactsContract.Contacts.Entity.NAME_RAW_CONTACT_ID);

            String mimeType, number, normalizedNumber, type, label, email, contactName, login, action;
            int rawContactId, nameRawContactId, phoneType;

            while (cur.moveToNext()) {
                mimeType = cur.getString(columnIndexMimeType);
                // A switch on a null String throws NullPointerException, so this relies on every
                // data row carrying a MIME type.
                switch (mimeType) {
                    case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                        // For phone rows, DATA1 through DATA4 hold the number, the numeric type,
                        // the custom label and the normalized number.
                        number = cur.getString(columnIndexData1);
                        phoneType = cur.getInt(columnIndexData2);
                        label = cur.getString(columnIndexData3);
                        normalizedNumber = cur.getString(columnIndexData4);

                        // Unlike getPhoneList, numbers here are stored exactly as read, with no
                        // space removal, duplicate check or label lookup.
                        contact.getPhones().add(new Phone(number, normalizedNumber, phoneType, label));

                        break;
                    case ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                        // For email rows, DATA1 through DATA3 hold the address, the type (read
                        // here as a String) and the custom label.
                        email = cur.getString(columnIndexData1);
                        type = cur.getString(columnIndexData2);
                        label = cur.getString(columnIndexData3);

                        contact.getEmails().add(new Email(email, type, label));
                        break;
                    case ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                        // When linked raw contacts each carry a name row, NAME_RAW_CONTACT_ID
                        // names the one used for the display name. For example, with raw contacts
                        // 7 and 9 and a name source of 9, only the row from 9 sets the names.
                        rawContactId = cur.getInt(columnIndexRawContactId);
                        nameRawContactId = cur.getInt(columnIndexNameRawContactId);

                        // Only the raw contact that provides the contact's name
                        if (rawContactId == nameRawContactId) {
                            contactName = cur.getString(columnIndexData1);
                            String firstName = cur.getString(columnIndexData2);
                            String lastName = cur.getString(columnIndexData3);

                            contact.setDisplayName(contactName);
                            contact.setFirstName(firstName);
                            contact.setLastName(lastName);
                        }

                        break;
                    default:

                        // Any other MIME type is kept only if its raw contact belongs to the
                        // account type in SkypeAction.ACCOUNT_TYPE; rows from other accounts are
                        // skipped.
                        String account = cur.getString(columnIndexAccount);
                        String accountName = cur.getString(columnIndexRawContactAccount);
                        // A null account type becomes an empty string, which matches no case;
                        // switching on the null itself would throw.
                        switch (account != null ? account : "") {
                            case SkypeAction.ACCOUNT_TYPE:
                                // Only the chat, video-call and call action MIME types are
                                // accepted; other rows from the same account are ignored.
                                if (mimeType.equals(ContactManager.MIMETYPE_SKYPE_CHAT)
                                        || mimeType.equals("vnd.android.cursor.item/com.skype.android.videocall.action")
                                        || mimeType.equals("vnd.android.cursor.item/com.skype.android.skypecall.action")) {

                                    // DATA1 of these rows is stored as the login and DATA4 as the
                                    // action.
                                    login = cur.getString(columnIndexData1);
                                    action = cur.getString(columnIndexData4);

                                    contact.getSkypeActions().add(new SkypeAction(mimeType, login, action));
                                }
                                break;

                        }

                        break;

                }

            }
            cur.close();

        }

        return contact;
    }

    public void getDataByMimeType(Context context, int contactId, String lookupKey, String mimeType) {
        Uri personUri = ContactsContract.Contacts.getLookupUri(contactId, lookupKey);
        String personIdList = String.valueOf(contactId);

        Cursor cur = context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.Data.MIMETYPE + "=?",
                new String[]{personIdList, mimeType},
                null);
        if (cur != null) {
            cur.close();
        }
    }

    /**
     * Phone numbers
     *
     * @param phoneNumber - Phone number which we temporary find - must exist
     * @return List of phones - Can be empty
     */
    public ArrayList<Phone> getPhoneListByPhoneNumber(Context context, String phoneNumber) {
        // Resolves the number to its contact first, then lists every phone of that contact, so the
        // result can hold numbers other than the one passed in.
        String contactId = getContactIdByPhoneNumber(context, phoneNumber);
        return getPhoneList(context, contactId);
    }

    /**
     * Phone numbers
     *
     * @param lookupKey - contact lookup key
     * @return List of phones - Can be empty
     */
    public ArrayList<Phone> getPhoneListByLookupKey(Context context, String lookupKey) {
        // An empty or unknown lookup key gives an empty contact id, which is passed on to
        // getPhoneList unchanged.
        String contactId = getContactIdByLookupKey(context, lookupKey);
        return getPhoneList(context, contactId);
    }

    /**
     * Phone numbers
     *
     * @param contactId - must exist
     * @return List of phones - Can be empty
     */
    public ArrayList<Phone> getPhoneList(Context context, String contactId) {
        // Returns the contact's phone numbers with spaces removed, with near-duplicates dropped
        // and with a readable label for each, in cursor order.
        ArrayList<Phone> phoneList = new ArrayList<>();

        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DATA1,
                ContactsContract.CommonDataKinds.Phone.DATA2,
                ContactsContract.CommonDataKinds.Phone.DATA3,
                ContactsContract.CommonDataKinds.Phone.DATA4
        };
        String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?";
        String[] selectionArgs = {contactId};

        try {
            Cursor cur = context.getContentResolver().query(phoneUri, projection, selection, selectionArgs, null);
            if (cur != null) {
                while (cur.moveToNext()) {
                    String number = cur.getString(0);
                    // A numeric code identifying the kind of phone number (e.g., Home, Work, Custom). If TYPE is not TYPE_CUSTOM, LABEL is null. See also TYPE and LABEL.
                    int type = cur.getInt(1);
                    String label;
                    // Type 0 is TYPE_CUSTOM, whose label is user text stored in DATA3; any other
                    // type gets the localized system label from getTypeLabelResource.
                    if (type == 0) {
                        label = cur.getString(2);
                    } else {
                        label = context.getResources().getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type));
                    }
                    String normalizedNumber = cur.getString(3);
                    if (!TextUtils.isEmpty(number)) {
                        // Spaces are removed before comparing, so "555 1234" and "5551234" count
                        // as the same number.
                        number = number.replace(" ", "");
                        number = number.trim();
                        if (phoneList.size() > 0) {
                            boolean contain = false;
                            for (Phone p : phoneList) {
                                // A substring match in either direction drops a number that
                                // contains, or is contained in, one already kept. With "+15551234"
                                // kept, a later "5551234" is dropped. The first occurrence in
                                // cursor order wins.
                                if (p.getNumber().contains(number) || number.contains(p.getNumber())) {
                                    contain = true;
                                }
                                if (contain) {
                                    break;
                                }
                            }
                            if (!contain) {
                                phoneList.add(new Phone(number, normalizedNumber, type, label));
                            }
                        } else {
                            phoneList.add(new Phone(number, normalizedNumber, type, label));
                        }
                    }
                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return phoneList;
    }

    /**
     * Emails
     *
     * @param contactLookupKey - contact lookup key
     * @return List of emails - Can be empty
     */
    public ArrayList<Email> getEmailsByLookupKey(Context context, String contactLookupKey) {
        String contactId = getContactIdByLookupKey(context, contactLookupKey);
        return getEmails(context, contactId);
    }

    /**
     * Emails
     *
     * @param contactId - contact id
     * @return List of emails - Can be empty
     */
    public ArrayList<Email> getEmails(Context context, String contactId) {
        // Returns the contact's email addresses with spaces removed, with near-duplicates dropped
        // and with a label for each, in cursor order.
        ArrayList<Email> emailList = new ArrayList<>();

        Uri emailUri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        String[] projection = {
                ContactsContract.CommonDataKinds.Email.DATA1,
                ContactsContract.CommonDataKinds.Email.DATA2,
                ContactsContract.CommonDataKinds.Email.DATA3
        };
        String selection = ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?";
        String[] selectionArgs = {contactId};

        try {
            Cursor cur = context.getContentResolver().query(emailUri, projection, selection, selectionArgs, null);
            if (cur != null) {
                while (cur.moveToNext()) {
                    String email = cur.getString(0);
                    String type = cur.getString(1);
                    // For a numeric type the label comes from the type resource, so a custom type
                    // gets the generic label rather than the stored DATA3. A null or non-numeric
                    // type uses the stored DATA3 label instead.
                    String label;
                    try {
                        label = context.getResources().getString(ContactsContract.CommonDataKinds.Email.getTypeLabelResource(Integer.valueOf(type)));
                    } catch (NumberFormatException nfe) {
                        label = cur.getString(2);
                    }
                    // Rows with an empty or null address are skipped before the duplicate check.
                    if (!TextUtils.isEmpty(email)) {
                        email = email.replace(" ", "");
                        email = email.trim();
                        if (emailList.size() > 0) {
                            boolean contain = false;
                            for (Email e : emailList) {
                                if (e.getEmail().contains(email) || email.contains(e.getEmail())) {
                                    contain = true;
                                }
                                if (contain) {
                                    break;
                                }
                            }
                            if (!contain) {
                                emailList.add(new Email(email, type, label));
                            }
                        } else {
                            emailList.add(new Email(email, type, label));
                        }
                    }

                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return emailList;
    }

    /**
     * Builds one SkypeAction from each matching data row, using DATA1 as the login and DATA4 as
     * the action; the list is empty when nothing matches or an exception occurs.
     */
    public ArrayList<SkypeAction> getSkype(Context context, String contactId) {
        ArrayList<SkypeAction> skypeActionList = new ArrayList<>();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[]{
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA4
        };
        // Rows are chosen only by contact id and by DATA5 equal to the numeric value of
        // Phone.TYPE_WORK; the MIME type is read back but not used as a filter.
        String selection = ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.Data.DATA5 + "=?";
        String[] selectionArgs = {String.valueOf(contactId), String.valueOf(ContactsContract.CommonDataKinds.Phone.TYPE_WORK)};

        try {
            Cursor cur = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

            if (cur != null) {
                while (cur.moveToNext()) {
                    String mimeType = cur.getString(0);
                    String login = cur.getString(1);
                    int actionFlag = cur.getInt(2);
                    String action = cur.getString(3);
                    skypeActionList.add(new SkypeAction(mimeType, login, action));
                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return skypeActionList;
    }

    /**
     * Decodes the whole image behind the URI into memory; returns null for an empty URI or any
     * failure while opening or decoding, which is printed.
     */
    public Bitmap getPhotoBitmapByPhotoUri(Context context, String contactPhotoUri) {
        Bitmap bitmap = null;
        try {
            if (!TextUtils.isEmpty(contactPhotoUri)) {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(contactPhotoUri));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Call log entries for all phone numbers of the contact, newest first
     *
     * @param context
     * @param lookupKey - contact lookup key
     * @param maxCount  - max count of entries
     * @return List of call logs - Can be empty
     */
    public ArrayList<CallLogModel> getCallLogsByLookupKey(Context context, String lookupKey, int maxCount) {
        ArrayList<CallLogModel> callLogList = new ArrayList<>();
        // Phones come from getPhoneList, already stripped of spaces; no phones (unknown key or a
        // contact without numbers) skips the call-log query and returns an empty list.
        ArrayList<Phone> phoneList = getPhoneListByLookupKey(context, lookupKey);
        int phoneCount = phoneList.size();

        if (phoneCount > 0) {
            StringBuilder selection = new StringBuilder();
            String[] selectionArgs = new String[phoneCount];
            for (int i = 0; i < phoneCount; i++) {
                selection.append(CallLog.Calls.NUMBER);
                selection.append(" LIKE ?");
                // The leading % makes LIKE a suffix match, so a logged "+15551234" matches the
                // stored phone "5551234". Each phone adds one bound "LIKE ?" clause, and two
                // phones give "number LIKE ? or number LIKE ?".
                selectionArgs[i] = "%" + phoneList.get(i).getNumber();
                if (i < phoneCount - 1) {
                    selection.append(" or ");
                }
            }

            Uri uri = CallLog.Calls.CONTENT_URI;
            // A null projection fetches every call-log column, and each column is then found by
            // name. The DESC order with LIMIT maxCount keeps only the newest maxCount entries.
            Cursor cur = context.getContentResolver().query(uri, null, selection.toString(), selectionArgs,
                    CallLog.Calls.DATE + " DESC LIMIT " + maxCount);

            if (cur != null) {
                int columnIndexName = cur.getColumnIndex(CallLog.Calls.CACHED_NAME);
                int columnIndexNumber = cur.getColumnIndex(CallLog.Calls.NUMBER);
                int columnIndexNumberType = cur.getColumnIndex(CallLog.Calls.CACHED_NUMBER_TYPE);
                int columnIndexIsRead = cur.getColumnIndex(CallLog.Calls.IS_READ);
                int columnIndexType = cur.getColumnIndex(CallLog.Calls.TYPE);
                int columnIndexDate = cur.getColumnIndex(CallLog.Calls.DATE);

                while (cur.moveToNext()) {
                    String name = cur.getString(columnIndexName);
                    String number = cur.getString(columnIndexNumber);
                    int numberType = cur.getInt(columnIndexNumberType);
                    // The label comes only from the cached numeric type through the type resource;
                    // the call log's cached custom label is not read.
                    String numberLabel = context.getResources().getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(numberType));
                    // IS_READ equal to 1 counts as read; 0 or any other value counts as unread.
                    boolean isRead = cur.getInt(columnIndexIsRead) == 1;
                    int type = cur.getInt(columnIndexType);
                    long date = cur.getLong(columnIndexDate);
                    callLogList.add(new CallLogModel(name, number, numberType, numberLabel, type, isRead, date));
                }
                cur.close();
            }
        }

        return callLogList;
    }

    /**
     * UPDATE FROM CALL LOG ALL MISSED CALLS TO IS READ STATUS
     *
     * @param number
     */
    public void updateContactCallsAsNotMissed(Context context, String number) {
        // Expands the number to every number stored for its contact and passes each one, without
        // spaces, to CallUtils.removeCallFromNewMissed.
        ArrayList<Phone> phoneList = getPhoneListByPhoneNumber(context, number);
        for (Phone p : phoneList) {
            CallUtils.removeCallFromNewMissed(context, p.getNumber());
        }
    }

    /**
     * A non-static inner class, so every instance holds a reference to the enclosing
     * ContactManager and must be created through one. The list fields start empty and are filled
     * in place by getDataByContactId.
     */
    public class Contact {

        String id, lookupKey, firstName, lastName, middleName, displayName, thumbnailPhotoUri, photoUri;
        /**
         * Zero when unknown, including every contact read on a device below API 18.
         */
        long lastUpdatedTimestamp;
        ArrayList<Phone> phones = new ArrayList<>();
        ArrayList<Email> emails = new ArrayList<>();
        ArrayList<SkypeAction> skypeActions = new ArrayList<>();

        public Contact() {
        }

        /**
         * Used by the simple contact queries; name parts stay null and the three lists stay empty.
         */
        public Contact(String id, String lookupKey, String displayName, String thumbnailPhotoUri, String photoUri, long lastUpdatedTimestamp) {
            this.id = id;
            this.lookupKey = lookupKey;
            this.displayName = displayName;
            this.thumbnailPhotoUri = thumbnailPhotoUri;
            this.photoUri = photoUri;
            this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLookupKey() {
            return lookupKey;
        }

        public void setLookupKey(String lookupKey) {
            this.lookupKey = lookupKey;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public long getLastUpdatedTimestamp() {
            return lastUpdatedTimestamp;
        }

        public void setLastUpdatedTimestamp(long lastUpdatedTimestamp) {
            this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        }

        public String getThumbnailPhotoUri() {
            return thumbnailPhotoUri;
        }

        public void setThumbnailPhotoUri(String thumbnailPhotoUri) {
            this.thumbnailPhotoUri = thumbnailPhotoUri;
        }

        public String getPhotoUri() {
            return photoUri;
        }

        public void setPhotoUri(String photoUri) {
            this.photoUri = photoUri;
        }

        /**
         * Returns the live list rather than a copy, so adding to it changes this Contact;
         * getDataByContactId relies on that.
         */
        public ArrayList<Phone> getPhones() {
            return phones;
        }

        public void setPhones(ArrayList<Phone> phones) {
            this.phones = phones;
        }

        public ArrayList<Email> getEmails() {
            return emails;
        }

        public void setEmails(ArrayList<Email> emails) {
            this.emails = emails;
        }

        public ArrayList<SkypeAction> getSkypeActions() {
            return skypeActions;
        }

        public void setSkypeActions(ArrayList<SkypeAction> skypeActions) {
            this.skypeActions = skypeActions;
        }

    }

    /**
     * The label depends on the source: getPhoneList stores a resolved label, while
     * getDataByContactId stores the raw DATA3 text, which can be null.
     */
    public class Phone {

        String number, normalizedNumber, label;
        /**
         * Numeric phone type code as stored in the contacts provider; 0 means a custom type.
         */
        int type;

        public Phone(String number, String normalizedNumber, int type, String label) {
            this.number = number;
            this.normalizedNumber = normalizedNumber;
            this.type = type;
            this.label = label;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNormalizedNumber() {
            return normalizedNumber;
        }

        public void setNormalizedNumber(String normalizedNumber) {
            this.normalizedNumber = normalizedNumber;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

    }

    public class Email {

        /**
         * The type is kept as the String read from DATA2; getEmails attempts to parse it as an int
         * only to choose the label.
         */
        String email, type, label;

        public Email(String email, String type, String label) {
            this.email = email;
            this.type = type;
            this.label = label;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

    }

    public class SkypeAction {

        String mimeType, login, action;
        /**
         * Compared with each data row's raw-contact account type in getDataByContactId; being a
         * compile-time constant lets it serve as a case label there.
         */
        public final static String ACCOUNT_TYPE = "com.skype.contacts.sync";

        public SkypeAction(String mimeType, String login, String action) {
            this.mimeType = mimeType;
            this.login = login;
            this.action = action;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getLogin() {
            return login;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }

    /**
     * Writes the name, then the phones, then the emails as three separate batches, so a failure in
     * a later batch leaves the earlier rows in place.
     */
    public void insertContactData(Context context, Contact contact) {
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();


        insertName(context, contact.getId(), contact.getFirstName(), contact.getLastName());
        insertNumbers(context, contact.getId(), contact.getPhones());
        insertEmails(context, contact.getId(), contact.getEmails());

    }

    /**
     * Inserts a new name row rather than updating one, so any existing name row of the raw contact
     * stays alongside it. A first name of "Ann" and a last name of "Lee" give the display name
     * "Ann Lee".
     */
    public void insertName(Context context, String id, String firstName, String lastName) {
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();

        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, getRawContactIdByContactId(context, id))
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, firstName)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastName)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, firstName + ' ' + lastName)
                .build());

        applyBatch(context, operationList);
    }

    public void insertNumbers(Context context, String id, ArrayList<Phone> phones) {
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();

        // One insert per phone; the raw contact id is looked up again for each phone, adding one
        // query per item.
        for (Phone p : phones) {
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, getRawContactIdByContactId(context, id))
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, p.getNumber())
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, p.getType())
                    .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, p.getLabel())
                    .build());
        }

        applyBatch(context, operationList);
    }

    public void insertEmails(Context context, String id, ArrayList<Email> emails) {
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();

        for (Email e : emails) {
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, getRawContactIdByContactId(context, id))
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, e.getEmail())
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, e.getType())
                    .withValue(ContactsContract.CommonDataKinds.Email.LABEL, e.getLabel())
                    .build());
        }

        applyBatch(context, operationList);
    }

    /**
     * Applies every operation in a single call to the contacts authority; any exception is printed
     * and swallowed, so the method returns normally whether or not the batch succeeded.
     */
    public void applyBatch(Context context, ArrayList<ContentProviderOperation> operationList) {
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operationList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logAllContactData(Context context, int contactId, String lookupKey) {
        Uri personUri = ContactsContract.Contacts.getLookupUri(contactId, lookupKey);
        String personIdList = String.valueOf(contactId);

        Uri contactUri = ContactsContract.Contacts.CONTENT_URI;
        // Builds the entities directory under the contact, which lists each data row of the
        // contact together with its raw-contact columns.
        Uri entityUri = Uri.withAppendedPath(ContentUris.withAppendedId(contactUri, contactId), ContactsContract.Contacts.Entity.CONTENT_DIRECTORY);

        Cursor cursor = context.getContentResolver().query(
                entityUri,
                null,
                ContactsContract.Data.CONTACT_ID + "=?",
                new String[]{personIdList},
                null);

        if (cursor != null) {
            logCursor(cursor);
            cursor.close();
        }
    }

    /**
     * Debug dump that moves the cursor to its first row and walks it to the end, so the caller's
     * cursor position changes; the row count is logged at error level and each row at debug level.
     */
    public static void logCursor(Cursor c) {
        if (c != null) {
            Log.e(TAG, "Cursor ROW count: " + c.getCount());
            if (c.moveToFirst()) {
                do {
                    String cursorRow = "";
                    // Each row's header shows the account type and data set column, to tell apart
                    // rows from different accounts.
                    String account = c.getString(c.getColumnIndex(ContactsContract.Data.ACCOUNT_TYPE_AND_DATA_SET));
                    cursorRow += "<- ROW START: ACCOUNT " + account + " ->\n";
                    for (String colName : c.getColumnNames()) {
                        try {
                            // Every column is read as a String; a column that cannot be read that
                            // way prints its exception and is skipped, so the rest of the row is
                            // still logged.
                            String value = c.getString(c.getColumnIndex(colName));
                            cursorRow += colName + " = " + value + "; \n";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Log.d(TAG, cursorRow + "\n <- ROW END ->");
                } while (c.moveToNext());
            }

        } else {
            Log.d(TAG, "Cursor is null");
        }
    }

}
