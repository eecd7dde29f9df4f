/*
 * Runs a prepared Room query against the database held by a ContactDao and turns the cursor's rows
 * into Contact objects. A queryKind of 0 returns an ArrayList with one Contact per row. Any other
 * value returns only the first row, and throws EmptyResultSetException when the cursor has no
 * rows. Column positions are looked up by name before any row is read. Every cursor is closed in a
 * finally block, and the query object is released in finalize, not after each call.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds everything one query needs, so call() can run later on whatever thread invokes the
 * Callable; only the DAO's database field and the query are used.
 */
public final class ContactQueryCallable implements Callable {
    // 0 reads every matching contact, any other value reads exactly one
    public final int queryKind;
    /**
     * Only this DAO's database field is read, once per call, to get the AppDatabase_Impl the query
     * runs on.
     */
    public final ContactDao __db;
    /**
     * Both branches run this query, and finalize releases it; its SQL text is also put into the
     * message of the empty-result exception.
     */
    public final RoomQuery _statement;

    /**
     * The argument order differs from the field order: the DAO comes first, then the query, then
     * the kind selector.
     */
    public ContactQueryCallable(ContactDao contactDao, RoomQuery roomQuery, int queryKind) {
        this.queryKind = queryKind;
        this.__db = contactDao;
        this._statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomQuery roomQuery = this._statement;
        AppDatabase_Impl database = this.__db.database;
        switch (this.queryKind) {
            case 0: {
                // The cursor belongs to this method from here on; the finally block closes it
                // whether the rows are mapped, returned or abandoned by an exception.
                Cursor cursor = DbUtil.query(database, roomQuery, false);
                try {
                    // Each column index is found once by name, before the loop, so each row is
                    // read by position and no name is looked up again per row.
                    int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
                    int userIdIndex = CursorUtil.getColumnIndex(cursor, "userId");
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int socialIdIndex = CursorUtil.getColumnIndex(cursor, "socialId");
                    int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
                    int nicknameIndex = CursorUtil.getColumnIndex(cursor, "nickname");
                    int profileUrlIndex = CursorUtil.getColumnIndex(cursor, "profileUrl");
                    int chatUrlIndex = CursorUtil.getColumnIndex(cursor, "chatUrl");
                    int smallPhotoUrlIndex = CursorUtil.getColumnIndex(cursor, "smallPhotoUrl");
                    int middlePhotoUrlIndex = CursorUtil.getColumnIndex(cursor, "middlePhotoUrl");
                    int largePhotoUrlIndex = CursorUtil.getColumnIndex(cursor, "largePhotoUrl");
                    int emailIndex = CursorUtil.getColumnIndex(cursor, "email");
                    int webSiteUrlIndex = CursorUtil.getColumnIndex(cursor, "webSiteUrl");
                    int contactIdIndex = CursorUtil.getColumnIndex(cursor, "contactId");
                    int lookupKeyIndex = CursorUtil.getColumnIndex(cursor, "lookupKey");
                    int phoneNumberIndex = CursorUtil.getColumnIndex(cursor, "phoneNumber");
                    int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
                    int thumbnailPhotoUriIndex = CursorUtil.getColumnIndex(cursor, "thumbnailPhotoUri");
                    int largePhotoUriIndex = CursorUtil.getColumnIndex(cursor, "largePhotoUri");
                    int buttonActionIdIndex = CursorUtil.getColumnIndex(cursor, "buttonActionId");
                    int textFieldActionIdIndex = CursorUtil.getColumnIndex(cursor, "textFieldActionId");
                    int missedCountIndex = CursorUtil.getColumnIndex(cursor, "missedCount");
                    int missedNumberIndex = CursorUtil.getColumnIndex(cursor, "missedNumber");
                    int lastMessageTextIndex = CursorUtil.getColumnIndex(cursor, "lastMessageText");
                    int lastMessageDateIndex = CursorUtil.getColumnIndex(cursor, "lastMessageDate");
                    int lastNumberIndex = CursorUtil.getColumnIndex(cursor, "lastNumber");
                    int unreadIndex = CursorUtil.getColumnIndex(cursor, "unreadMessageInSeveralThread");
                    int onlineStatusIndex = CursorUtil.getColumnIndex(cursor, "onlineStatus");
                    int callTypeIndex = CursorUtil.getColumnIndex(cursor, "callType");
                    // The list is sized from getCount so it does not grow while rows are added; a
                    // cursor with no rows gives an empty list and no exception.
                    ArrayList contacts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The type is stored as an int and turned back into a ContactType by
                        // ContactTypeUtils; type and userId go to the constructor, and every other
                        // column goes through a setter.
                        ContactType contactType = ContactTypeUtils.getContactType(cursor.getInt(typeIndex));
                        String userId = cursor.getString(userIdIndex);
                        Contact contact = new Contact(contactType, userId);
                        // Columns read with no isNull check (id, the three photo URLs,
                        // buttonActionId, missedCount and lastMessageDate) are treated as always
                        // present; the other columns turn SQL NULL into Java null.
                        contact.setId(cursor.getString(idIndex));
                        contact.setSocialId(cursor.isNull(socialIdIndex) ? null : cursor.getString(socialIdIndex));
                        contact.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        contact.setNickname(cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex));
                        contact.setProfileUrl(cursor.isNull(profileUrlIndex) ? null : cursor.getString(profileUrlIndex));
                        contact.setChatUrl(cursor.isNull(chatUrlIndex) ? null : cursor.getString(chatUrlIndex));
                        contact.setSmallPhotoUrl(cursor.getString(smallPhotoUrlIndex));
                        contact.setMiddlePhotoUrl(cursor.getString(middlePhotoUrlIndex));
                        contact.setLargePhotoUrl(cursor.getString(largePhotoUrlIndex));
                        contact.setEmail(cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex));
                        contact.setWebSiteUrl(cursor.isNull(webSiteUrlIndex) ? null : cursor.getString(webSiteUrlIndex));
                        // contactId is boxed as a Long, so a missing value stays null and is not
                        // read as 0.
                        contact.setContactId(cursor.isNull(contactIdIndex) ? null : Long.valueOf(cursor.getLong(contactIdIndex)));
                        contact.setLookupKey(cursor.isNull(lookupKeyIndex) ? null : cursor.getString(lookupKeyIndex));
                        contact.setPhoneNumber(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex));
                        contact.setAddress(cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex));
                        contact.setThumbnailPhotoUri(cursor.isNull(thumbnailPhotoUriIndex) ? null : cursor.getString(thumbnailPhotoUriIndex));
                        contact.setLargePhotoUri(cursor.isNull(largePhotoUriIndex) ? null : cursor.getString(largePhotoUriIndex));
                        contact.setButtonActionId(cursor.getInt(buttonActionIdIndex));
                        // textFieldActionId is boxed like contactId, so NULL and 0 stay distinct;
                        // callType below is handled the same way.
                        contact.setTextFieldActionId(cursor.isNull(textFieldActionIdIndex) ? null : Integer.valueOf(cursor.getInt(textFieldActionIdIndex)));
                        contact.setMissedCount(cursor.getInt(missedCountIndex));
                        contact.setMissedNumber(cursor.isNull(missedNumberIndex) ? null : cursor.getString(missedNumberIndex));
                        contact.setLastMessageText(cursor.isNull(lastMessageTextIndex) ? null : cursor.getString(lastMessageTextIndex));
                        contact.setLastMessageDate(cursor.getLong(lastMessageDateIndex));
                        contact.setLastNumber(cursor.isNull(lastNumberIndex) ? null : cursor.getString(lastNumberIndex));
                        // The flag is stored as an integer: 0 maps to false and any other value
                        // maps to true, so a stored 1 or 2 both read as true.
                        boolean unread = true;
                        if (cursor.getInt(unreadIndex) == 0) {
                            unread = false;
                        }
                        contact.setUnreadMessageInSeveralThread(unread);
                        contact.setOnlineStatus(cursor.isNull(onlineStatusIndex) ? null : cursor.getString(onlineStatusIndex));
                        contact.setCallType(cursor.isNull(callTypeIndex) ? null : Integer.valueOf(cursor.getInt(callTypeIndex)));
                        contacts.add(contact);
                    }
                    // The list comes back even when it is empty; callers of kind 0 never get an
                    // exception for a query that matches no rows.
                    return contacts;
                } finally {
                    cursor.close();
                }
            }
            // Any nonzero queryKind lands here, e.g. 1 or -5, and the query is treated as a
            // single-row read.
            default: {
                Cursor cursor = DbUtil.query(database, roomQuery, false);
                try {
                    // The same column lookups as the list branch; a change to the Contact columns
                    // has to be made in both branches.
                    int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
                    int userIdIndex = CursorUtil.getColumnIndex(cursor, "userId");
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int socialIdIndex = CursorUtil.getColumnIndex(cursor, "socialId");
                    int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
                    int nicknameIndex = CursorUtil.getColumnIndex(cursor, "nickname");
                    int profileUrlIndex = CursorUtil.getColumnIndex(cursor, "profileUrl");
                    int chatUrlIndex = CursorUtil.getColumnIndex(cursor, "chatUrl");
                    int smallPhotoUrlIndex = CursorUtil.getColumnIndex(cursor, "smallPhotoUrl");
                    int middlePhotoUrlIndex = CursorUtil.getColumnIndex(cursor, "middlePhotoUrl");
                    int largePhotoUrlIndex = CursorUtil.getColumnIndex(cursor, "largePhotoUrl");
                    int emailIndex = CursorUtil.getColumnIndex(cursor, "email");
                    int webSiteUrlIndex = CursorUtil.getColumnIndex(cursor, "webSiteUrl");
                    int contactIdIndex = CursorUtil.getColumnIndex(cursor, "contactId");
                    int lookupKeyIndex = CursorUtil.getColumnIndex(cursor, "lookupKey");
                    int phoneNumberIndex = CursorUtil.getColumnIndex(cursor, "phoneNumber");
                    int addressIndex = CursorUtil.getColumnIndex(cursor, "address");
                    int thumbnailPhotoUriIndex = CursorUtil.getColumnIndex(cursor, "thumbnailPhotoUri");
                    int largePhotoUriIndex = CursorUtil.getColumnIndex(cursor, "largePhotoUri");
                    int buttonActionIdIndex = CursorUtil.getColumnIndex(cursor, "buttonActionId");
                    int textFieldActionIdIndex = CursorUtil.getColumnIndex(cursor, "textFieldActionId");
                    int missedCountIndex = CursorUtil.getColumnIndex(cursor, "missedCount");
                    int missedNumberIndex = CursorUtil.getColumnIndex(cursor, "missedNumber");
                    int lastMessageTextIndex = CursorUtil.getColumnIndex(cursor, "lastMessageText");
                    int lastMessageDateIndex = CursorUtil.getColumnIndex(cursor, "lastMessageDate");
                    int lastNumberIndex = CursorUtil.getColumnIndex(cursor, "lastNumber");
                    int unreadIndex = CursorUtil.getColumnIndex(cursor, "unreadMessageInSeveralThread");
                    int onlineStatusIndex = CursorUtil.getColumnIndex(cursor, "onlineStatus");
                    int callTypeIndex = CursorUtil.getColumnIndex(cursor, "callType");
                    // result stays null unless the cursor has a first row, and that null is what
                    // triggers the exception below.
                    Contact result = null;
                    // Only the first row is mapped; if the query matches more rows, the rest are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        ContactType contactType = ContactTypeUtils.getContactType(cursor.getInt(typeIndex));
                        String userId = cursor.getString(userIdIndex);
                        Contact contact = new Contact(contactType, userId);
                        contact.setId(cursor.getString(idIndex));
                        contact.setSocialId(cursor.isNull(socialIdIndex) ? null : cursor.getString(socialIdIndex));
                        contact.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        contact.setNickname(cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex));
                        contact.setProfileUrl(cursor.isNull(profileUrlIndex) ? null : cursor.getString(profileUrlIndex));
                        contact.setChatUrl(cursor.isNull(chatUrlIndex) ? null : cursor.getString(chatUrlIndex));
                        contact.setSmallPhotoUrl(cursor.getString(smallPhotoUrlIndex));
                        contact.setMiddlePhotoUrl(cursor.getString(middlePhotoUrlIndex));
                        contact.setLargePhotoUrl(cursor.getString(largePhotoUrlIndex));
                        contact.setEmail(cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex));
                        contact.setWebSiteUrl(cursor.isNull(webSiteUrlIndex) ? null : cursor.getString(webSiteUrlIndex));
                        contact.setContactId(cursor.isNull(contactIdIndex) ? null : Long.valueOf(cursor.getLong(contactIdIndex)));
                        contact.setLookupKey(cursor.isNull(lookupKeyIndex) ? null : cursor.getString(lookupKeyIndex));
                        contact.setPhoneNumber(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex));
                        contact.setAddress(cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex));
                        contact.setThumbnailPhotoUri(cursor.isNull(thumbnailPhotoUriIndex) ? null : cursor.getString(thumbnailPhotoUriIndex));
                        contact.setLargePhotoUri(cursor.isNull(largePhotoUriIndex) ? null : cursor.getString(largePhotoUriIndex));
                        contact.setButtonActionId(cursor.getInt(buttonActionIdIndex));
                        contact.setTextFieldActionId(cursor.isNull(textFieldActionIdIndex) ? null : Integer.valueOf(cursor.getInt(textFieldActionIdIndex)));
                        contact.setMissedCount(cursor.getInt(missedCountIndex));
                        contact.setMissedNumber(cursor.isNull(missedNumberIndex) ? null : cursor.getString(missedNumberIndex));
                        contact.setLastMessageText(cursor.isNull(lastMessageTextIndex) ? null : cursor.getString(lastMessageTextIndex));
                        contact.setLastMessageDate(cursor.getLong(lastMessageDateIndex));
                        contact.setLastNumber(cursor.isNull(lastNumberIndex) ? null : cursor.getString(lastNumberIndex));
                        // Same integer-to-boolean rule as the list branch: 0 is false and anything
                        // else is true.
                        contact.setUnreadMessageInSeveralThread(cursor.getInt(unreadIndex) != 0);
                        contact.setOnlineStatus(cursor.isNull(onlineStatusIndex) ? null : cursor.getString(onlineStatusIndex));
                        contact.setCallType(cursor.isNull(callTypeIndex) ? null : Integer.valueOf(cursor.getInt(callTypeIndex)));
                        result = contact;
                    }
                    // A missing row becomes an exception and not a null return, so the single-row
                    // path never hands null to its caller; the SQL is appended to identify the
                    // query.
                    if (result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(roomQuery.getSql()));
                    }
                    return result;
                } finally {
                    // This still runs when the EmptyResultSetException above is thrown, so the
                    // cursor is closed before the exception leaves the method.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        switch (this.queryKind) {
            case 0:
                this._statement.release();
                return;
            default:
                this._statement.release();
                return;
        }
    }
}
