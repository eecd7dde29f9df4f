/*
 * Models a person as a database table: name parts, gender, a matrix value string and several photo
 * URIs are columns, while the per-type Contact map exists only in memory. Two static factories
 * turn call-log and SMS cursors into lists of Users. Each User holds a call Contact and an sms
 * Contact for the same number. When ContactManager finds a lookup key for that number, the name
 * and photos are filled from the address book. Both factories drain and close the cursor they
 * receive.
 */
package com.ua.selvirex.contacthdwidgets.models;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.github.nrudenko.orm.annotation.DbColumn;
import com.github.nrudenko.orm.annotation.DbSkipField;
import com.github.nrudenko.orm.annotation.Table;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactManager;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

@Table
public class User {

    @DbSkipField
    public static final long serialVersionUID = 42L;

    @DbColumn(additional = "PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT")
    private Integer _id;

    /**
     * This is the unique identifier, so inserting a User whose id equals an existing row's id
     * replaces that row.
     */
    @DbColumn(additional = "UNIQUE ON CONFLICT REPLACE")
    private String id;

    private String name;
    private String firstName;
    private String lastName;
    private String middleName;
    private String matrixValues;
    private String gender;

    private String originPhotoUri;
    private String littlePhotoUri;
    private String smallPhotoUri;
    private String middlePhotoUri;
    private String bigPhotoUri;
    private String circlePhotoUri;

    /**
     * Not a table column. Only setContacts and the cursor factories fill it, so it must be set
     * again after a User is loaded.
     */
    @DbSkipField
    private HashMap<ContactType, Contact> contacts;

    public User() {
    }
    
    /**
     * Builds one User per call-log row, in cursor order, with the row position as its id ("0",
     * "1", ...). These ids are unique only within one returned list. A null cursor yields an empty
     * list. Otherwise the cursor is read from its current position to the end and then closed, so
     * callers must not reuse it.
     */
    public static ArrayList<User> convertLastCallsCursorToUserList(Context context, Cursor callCursor) {
        ArrayList<User> userList = new ArrayList<>();
        if (callCursor != null) {

            int j = 0;

            while (callCursor.moveToNext()) {

                User user = new User();
                user.setId(String.valueOf(j));

                // The cached call-log name is only a starting value. It is later replaced by the
                // address-book name, or by the number itself when no lookup key is found.
                String name = callCursor.getString(callCursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                user.setName(name);

                Contact callContact = new Contact();
                callContact.setType(ContactType.call.name());
                callContact.setButtonActionId(0);
                callContact.setPhoneNumber(callCursor.getString(callCursor.getColumnIndex(CallLog.Calls.NUMBER)));

                // An unread entry counts as one missed item and a read one as zero; for example,
                // IS_READ 1 gives missedCount 0.
                callContact.setMissedCount(callCursor.getInt(callCursor.getColumnIndex(CallLog.Calls.IS_READ)) == 0 ? 1 : 0);
                callContact.setCallType(callCursor.getInt(callCursor.getColumnIndex(CallLog.Calls.TYPE)));

                // No number is set on this sms Contact. It carries the call date as its last
                // message date, plus the shared lookup key.
                Contact smsContact = new Contact();
                smsContact.setType(ContactType.sms.name());
                
                smsContact.setButtonActionId(0);

                smsContact.setLastMessageDate(callCursor.getLong(callCursor.getColumnIndex(CallLog.Calls.DATE)));
                // Both Contacts get the same lookup key. "-1" is stored instead when the number
                // matches no address-book entry, that is, when the key is null or empty.
                String lookupKey = ContactManager.getLookupKeyByPhoneNumber(context, callContact.getPhoneNumber());
                smsContact.setLookupKey(TextUtils.isEmpty(lookupKey) ? "-1" : lookupKey);
                callContact.setLookupKey(TextUtils.isEmpty(lookupKey) ? "-1" : lookupKey);

                if (!TextUtils.isEmpty(lookupKey)) {
                    String contactName = ContactManager.getContactNameByLookupKey(context, lookupKey);
                    if (!TextUtils.isEmpty(contactName))
                        user.setName(contactName);

                    // Expects at least two entries: index 0 becomes the original photo and index 1
                    // the small photo. The other photo fields stay null.
                    String[] photosUri = ContactUtils.getPhotosUriByLookupKey(context, lookupKey);
                    user.setOriginPhotoUri(photosUri[0]);

                    user.setSmallPhotoUri(photosUri[1]);
                } else {
                    // Without a match, the raw phone number becomes the name and overrides any
                    // cached name.
                    user.setName(callContact.getPhoneNumber());
                }

                HashMap<ContactType, Contact> contactsHashMap = new HashMap<>();
                contactsHashMap.put(ContactType.call, callContact);
                contactsHashMap.put(ContactType.sms, smsContact);
                user.setContacts(contactsHashMap);

                userList.add(user);

                j++;
            }

            callCursor.close();
        }

        return userList;
    }

    /**
     * Works like the call-log factory, but reads the SMS columns person, address, body, date and
     * read. Ids are again row positions. A null cursor yields an empty list, and a non-null cursor
     * is drained and closed.
     */
    public static ArrayList<User> convertLastSmsCursorToUserList(Context context, Cursor smsCursor) {
        ArrayList<User> userList = new ArrayList<>();
        if (smsCursor != null) {

            int i = 0;

            while (smsCursor.moveToNext()) {

                User user = new User();
                user.setId(String.valueOf(i));

                // The person column's value is only a starting name, replaced below by the contact
                // name or the address.
                String name = smsCursor.getString(smsCursor.getColumnIndex("person"));
                user.setName(name);

                Contact smsContact = new Contact();
                smsContact.setType(ContactType.sms.name());

                smsContact.setButtonActionId(0);

                // Each row is treated as a single thread; an unread row (read 0) gives a missed
                // count of 1.
                smsContact.setUnreadMessageInSeveralThread(false);
                smsContact.setMissedCount(smsCursor.getInt(smsCursor.getColumnIndex("read")) == 0 ? 1 : 0);

                smsContact.setPhoneNumber(smsCursor.getString(smsCursor.getColumnIndex("address")));

                // The same address fills the phone number, the last number and the call Contact's
                // number.
                smsContact.setLastNumber(smsCursor.getString(smsCursor.getColumnIndex("address")));
                smsContact.setLastMessageText(smsCursor.getString(smsCursor.getColumnIndex("body")));
                smsContact.setLastMessageDate(smsCursor.getLong(smsCursor.getColumnIndex("date")));

                Contact callContact = new Contact();
                callContact.setType(ContactType.call.name());
                callContact.setButtonActionId(0);
                callContact.setPhoneNumber(smsCursor.getString(smsCursor.getColumnIndex("address")));

                String lookupKey = ContactManager.getLookupKeyByPhoneNumber(context, callContact.getPhoneNumber());
                smsContact.setLookupKey(TextUtils.isEmpty(lookupKey) ? "-1" : lookupKey);
                callContact.setLookupKey(TextUtils.isEmpty(lookupKey) ? "-1" : lookupKey);

                if (!TextUtils.isEmpty(lookupKey)) {
                    String contactName = ContactManager.getContactNameByLookupKey(context, lookupKey);
                    if (!TextUtils.isEmpty(contactName))
                        user.setName(contactName);

                    String[] photosUri = ContactUtils.getPhotosUriByLookupKey(context, lookupKey);
                    user.setOriginPhotoUri(photosUri[0]);

                    user.setSmallPhotoUri(photosUri[1]);
                } else {
                    user.setName(callContact.getPhoneNumber());
                }

                HashMap<ContactType, Contact> contactsHashMap = new HashMap<>();
                contactsHashMap.put(ContactType.sms, smsContact);
                contactsHashMap.put(ContactType.call, callContact);
                user.setContacts(contactsHashMap);

                userList.add(user);

                i++;
            }

            smsCursor.close();
        }

        return userList;
    }

    public User(String id) {
        this.id = id;
    }

    /**
     * Overwrites any existing id with a random UUID string. Since id is unique in the table, a
     * later insert then adds a new row instead of replacing one.
     */
    public void setRandomUuid() {
        setId(UUID.randomUUID().toString());
    }

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Joins first, last and middle names with single spaces, treating null parts as empty, then
     * trims only the ends. For example, first "Ann", last null and middle "Lee" gives "Ann  Lee"
     * with a double inner space.
     */
    public String getFullName() {
        return (getFirstName() + " " + getLastName() + " " + getMiddleName()).trim();
    }

    /**
     * Returns an empty string instead of null, as the last-name and middle-name getters also do.
     */
    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName == null ? "" : middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMatrixValues() {
        return matrixValues;
    }

    public void setMatrixValues(String matrixValues) {
        this.matrixValues = matrixValues;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOriginPhotoUri() {
        return originPhotoUri;
    }

    public void setOriginPhotoUri(String originPhotoUri) {
        this.originPhotoUri = originPhotoUri;
    }

    public String getLittlePhotoUri() {
        return littlePhotoUri;
    }

    public void setLittlePhotoUri(String littlePhotoUri) {
        this.littlePhotoUri = littlePhotoUri;
    }

    public String getSmallPhotoUri() {
        return smallPhotoUri;
    }

    public void setSmallPhotoUri(String smallPhotoUri) {
        this.smallPhotoUri = smallPhotoUri;
    }

    public String getMiddlePhotoUri() {
        return middlePhotoUri;
    }

    public void setMiddlePhotoUri(String middlePhotoUri) {
        this.middlePhotoUri = middlePhotoUri;
    }

    public String getBigPhotoUri() {
        return bigPhotoUri;
    }

    public void setBigPhotoUri(String bigPhotoUri) {
        this.bigPhotoUri = bigPhotoUri;
    }

    public String getCirclePhotoUri() {
        return circlePhotoUri;
    }

    public void setCirclePhotoUri(String circlePhotoUri) {
        this.circlePhotoUri = circlePhotoUri;
    }

    /**
     * True only when the original photo URI is non-null and non-empty; the other photo sizes are
     * not checked.
     */
    public Boolean isHaveImage() {
        return !TextUtils.isEmpty(originPhotoUri);
    }

    public HashMap<ContactType, Contact> getContacts() {
        return contacts;
    }

    public void setContacts(HashMap<ContactType, Contact> contacts) {
        this.contacts = contacts;
    }
}
