/*
 * Reads users together with their contacts from the app database. getUsersWithContacts queries
 * User rows for the given ids inside a transaction and walks the cursor once to give each distinct
 * user id an empty list. It hands that map to loadContactsByUserIds, then rewinds and builds one
 * UserWithContacts per row from the filled lists. loadContactsByUserIds issues one Contact query
 * with an IN clause for each batch of at most 999 keys, and appends each row to the list for its
 * userId. The three adapter fields are built on the same database handle passed to the
 * constructor.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactRepository2 {
    public final AppDatabase_Impl __db;
    public final InsertAdapter __insertAdapterOfUser;
    public final DeleteOrUpdateAdapter __deleteAdapterOfUser;
    public final DeleteOrUpdateAdapter __updateAdapterOfUser;

    public ContactRepository2(AppDatabase_Impl roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfUser = new InsertAdapter(roomDatabase, 2);
        this.__deleteAdapterOfUser = new DeleteOrUpdateAdapter(roomDatabase, 7);
        this.__updateAdapterOfUser = new DeleteOrUpdateAdapter(roomDatabase, 8);
    }

    /**
     * Fills entries but never creates them: arrayMap maps each user id to an ArrayList, and each
     * Contact row is appended to the list whose key equals its userId column. Values must be
     * ArrayLists or the cast at the lookup fails. Keys must be Strings because they are bound with
     * bindString.
     */
    public final void loadContactsByUserIds(IndexedMap arrayMap) {
        IndexedMapKeySet keySet = (IndexedMapKeySet) arrayMap.keySet();
        IndexedMapBase backingMap = keySet.map;
        // An empty map returns at once without touching the database.
        if (!backingMap.isEmpty()) {
            // Up to 999 keys are read in a single query: a map of exactly 999 still takes this
            // branch, and 1000 goes to the chunking branch.
            if (arrayMap.size <= 999) {
                StringBuilder sb = StringUtils.newStringBuilder("SELECT `type`,`userId`,`id`,`socialId`,`name`,`nickname`,`profileUrl`,`chatUrl`,`smallPhotoUrl`,`middlePhotoUrl`,`largePhotoUrl`,`email`,`webSiteUrl`,`contactId`,`lookupKey`,`phoneNumber`,`address`,`thumbnailPhotoUri`,`largePhotoUri`,`buttonActionId`,`textFieldActionId`,`missedCount`,`missedNumber`,`lastMessageText`,`lastMessageDate`,`lastNumber`,`unreadMessageInSeveralThread`,`onlineStatus`,`callType` FROM `Contact` WHERE `userId` IN (");
                int i3 = backingMap.size;
                // The placeholder count must equal the number of keys bound in the loop below, or
                // the query's arguments won't line up.
                SqlPlaceholders.appendPlaceholders(i3, sb);
                sb.append(")");
                RoomQuery c = RoomQuery.acquire(i3, sb.toString());
                Iterator it = keySet.iterator();
                // Binding positions start at 1, so keys k1, k2 and k3 are bound to positions 1, 2
                // and 3 in iteration order.
                int i4 = 1;
                while (((IndexedMapKeyIterator) it).hasNext()) {
                    c.bindString(i4, (String) it.next());
                    i4++;
                }
                Cursor query = DbUtil.query(this.__db, c, false);
                try {
                    // The userId column is looked up by name, and its absence is tolerated. In
                    // that case h is -1, no row is matched, the lists stay as they were, and the
                    // finally block still closes the cursor.
                    final int h = CursorColumns.getColumnIndex(query, "userId");
                    if (h != -1) {
                        while (query.moveToNext()) {
                            // Rows whose userId has no entry in the map are skipped; no new list
                            // is created for them.
                            ArrayList arrayList = (ArrayList) arrayMap.get(query.getString(h));
                            if (arrayList != null) {
                                Integer callType;
                                String columnName;
                                String columnName2;
                                String columnName3;
                                String columnName4;
                                String columnName5;
                                String columnName6;
                                String columnName7;
                                Long columnContactId;
                                String columnName8;
                                String columnName9;
                                String columnName10;
                                String columnName11;
                                String columnName12;
                                Integer textFieldActionId;
                                String columnName13;
                                String columnName14;
                                String columnName15;
                                String columnName16;
                                // From here columns are read by position, 0 through 28, in the
                                // order of the SELECT list above. Reordering that list without
                                // updating these indices would put values in the wrong fields.
                                ContactType contactType = ContactTypeUtils.getContactType(query.getInt(0));
                                String columnName18 = query.getString(1);
                                Contact contact = new Contact(contactType, columnName18);
                                contact.setId(query.getString(2));
                                // Nullable text columns are tested with isNull so that a SQL NULL
                                // reaches the setter as null.
                                if (query.isNull(3)) {
                                    columnName = null;
                                } else {
                                    columnName = query.getString(3);
                                }
                                contact.setSocialId(columnName);
                                if (query.isNull(4)) {
                                    columnName2 = null;
                                } else {
                                    columnName2 = query.getString(4);
                                }
                                contact.setName(columnName2);
                                if (query.isNull(5)) {
                                    columnName3 = null;
                                } else {
                                    columnName3 = query.getString(5);
                                }
                                contact.setNickname(columnName3);
                                if (query.isNull(6)) {
                                    columnName4 = null;
                                } else {
                                    columnName4 = query.getString(6);
                                }
                                contact.setProfileUrl(columnName4);
                                if (query.isNull(7)) {
                                    columnName5 = null;
                                } else {
                                    columnName5 = query.getString(7);
                                }
                                contact.setChatUrl(columnName5);
                                // Columns 8 to 10 are read without an isNull test and passed on as
                                // getString returns them.
                                contact.setSmallPhotoUrl(query.getString(8));
                                contact.setMiddlePhotoUrl(query.getString(9));
                                contact.setLargePhotoUrl(query.getString(10));
                                if (query.isNull(11)) {
                                    columnName6 = null;
                                } else {
                                    columnName6 = query.getString(11);
                                }
                                contact.setEmail(columnName6);
                                if (query.isNull(12)) {
                                    columnName7 = null;
                                } else {
                                    columnName7 = query.getString(12);
                                }
                                contact.setWebSiteUrl(columnName7);
                                // contactId is boxed. getLong cannot express NULL, so the isNull
                                // test is what keeps a missing value as null instead of a number.
                                if (query.isNull(13)) {
                                    columnContactId = null;
                                } else {
                                    columnContactId = Long.valueOf(query.getLong(13));
                                }
                                contact.setContactId(columnContactId);
                                if (query.isNull(14)) {
                                    columnName8 = null;
                                } else {
                                    columnName8 = query.getString(14);
                                }
                                contact.setLookupKey(columnName8);
                                if (query.isNull(15)) {
                                    columnName9 = null;
                                } else {
                                    columnName9 = query.getString(15);
                                }
                                contact.setPhoneNumber(columnName9);
                                if (query.isNull(16)) {
                                    columnName10 = null;
                                } else {
                                    columnName10 = query.getString(16);
                                }
                                contact.setAddress(columnName10);
                                if (query.isNull(17)) {
                                    columnName11 = null;
                                } else {
                                    columnName11 = query.getString(17);
                                }
                                contact.setThumbnailPhotoUri(columnName11);
                                if (query.isNull(18)) {
                                    columnName12 = null;
                                } else {
                                    columnName12 = query.getString(18);
                                }
                                contact.setLargePhotoUri(columnName12);
                                // buttonActionId, missedCount (column 21) and lastMessageDate
                                // (column 24) are read as primitives, with no NULL handling.
                                contact.setButtonActionId(query.getInt(19));
                                // The same boxing applies here for textFieldActionId, and at
                                // column 28 for callType.
                                if (query.isNull(20)) {
                                    textFieldActionId = null;
                                } else {
                                    textFieldActionId = Integer.valueOf(query.getInt(20));
                                }
                                contact.setTextFieldActionId(textFieldActionId);
                                contact.setMissedCount(query.getInt(21));
                                if (query.isNull(22)) {
                                    columnName13 = null;
                                } else {
                                    columnName13 = query.getString(22);
                                }
                                contact.setMissedNumber(columnName13);
                                if (query.isNull(23)) {
                                    columnName14 = null;
                                } else {
                                    columnName14 = query.getString(23);
                                }
                                contact.setLastMessageText(columnName14);
                                contact.setLastMessageDate(query.getLong(24));
                                if (query.isNull(25)) {
                                    columnName15 = null;
                                } else {
                                    columnName15 = query.getString(25);
                                }
                                contact.setLastNumber(columnName15);
                                // Column 26 holds the flag as an integer: 0 gives false, and any
                                // other value, such as 1 or -1, gives true.
                                boolean z = false;
                                if (query.getInt(26) != 0) {
                                    z = true;
                                }
                                contact.setUnreadMessageInSeveralThread(z);
                                if (query.isNull(27)) {
                                    columnName16 = null;
                                } else {
                                    columnName16 = query.getString(27);
                                }
                                contact.setOnlineStatus(columnName16);
                                if (query.isNull(28)) {
                                    callType = null;
                                } else {
                                    callType = Integer.valueOf(query.getInt(28));
                                }
                                contact.setCallType(callType);
                                // Contacts are appended in cursor order, and repeated rows are not
                                // filtered out.
                                arrayList.add(contact);
                            }
                        }
                    }
                } finally {
                    // Closing in finally releases the cursor even when building a Contact throws.
                    query.close();
                }
            } else {
                // SQLite limits bound parameters, so large key sets are loaded in chunks of 999
                IndexedMap arrayMap2 = new IndexedMap(999);
                // i6 walks every entry by index, and i7 counts how many entries are in the current
                // chunk.
                int i5 = arrayMap.size;
                int i6 = 0;
                int i7 = 0;
                while (i6 < i5) {
                    arrayMap2.put(arrayMap.keyAt(i6), arrayMap.valueAt(i6));
                    int i8 = i7 + 1;
                    // When a chunk reaches 999 entries, it is loaded through the recursive call,
                    // which takes the single-query branch, and then cleared for reuse. The chunk
                    // carries the value lists returned by valueAt, so the recursive call appends
                    // to those lists.
                    if (i8 == 999) {
                        loadContactsByUserIds(arrayMap2);
                        arrayMap2.clear();
                        i7 = 0;
                    } else {
                        i7 = i8;
                    }
                    i6++;
                }
                // Flushes the last partial chunk: 2500 keys load as 999, 999, then 502 here. With
                // exactly 1998 keys, i7 is 0 and no extra call is made.
                if (i7 > 0) {
                    loadContactsByUserIds(arrayMap2);
                }
            }
        }
    }

    /**
     * Returns one UserWithContacts per User row whose id is in list, ordered by name ascending.
     * List elements must be Strings, since each is bound with bindString at positions starting
     * from 1 in list order.
     */
    public final ArrayList getUsersWithContacts(List list) {
        StringBuilder sb = StringUtils.newStringBuilder("SELECT * FROM User WHERE id IN (");
        int size = list.size();
        SqlPlaceholders.appendPlaceholders(size, sb);
        sb.append(") ORDER BY name ASC");
        RoomQuery c = RoomQuery.acquire(size, sb.toString());
        Iterator it = list.iterator();
        int i = 1;
        while (it.hasNext()) {
            c.bindString(i, (String) it.next());
            i++;
        }
        AppDatabase db = this.__db;
        db.assertNotMainThread();
        // The User query and the Contact queries issued by loadContactsByUserIds all run inside
        // this one transaction, so contacts are read against the same database state as the users.
        db.beginTransaction();
        try {
            Cursor query = DbUtil.query(db, c, true);
            try {
                // These columns are looked up by name from SELECT *. Unlike the userId lookup for
                // contacts, getColumnIndexOrThrow fails when any of them is missing instead of
                // skipping it.
                int i4 = CursorColumns.getColumnIndexOrThrow(query, "id");
                int i5 = CursorColumns.getColumnIndexOrThrow(query, "contactId");
                int i6 = CursorColumns.getColumnIndexOrThrow(query, "lookupKey");
                int i7 = CursorColumns.getColumnIndexOrThrow(query, "name");
                int i8 = CursorColumns.getColumnIndexOrThrow(query, "firstName");
                int i9 = CursorColumns.getColumnIndexOrThrow(query, "lastName");
                int i10 = CursorColumns.getColumnIndexOrThrow(query, "middleName");
                int i11 = CursorColumns.getColumnIndexOrThrow(query, "littlePhotoUri");
                int i12 = CursorColumns.getColumnIndexOrThrow(query, "smallPhotoUri");
                int i13 = CursorColumns.getColumnIndexOrThrow(query, "middlePhotoUri");
                int i14 = CursorColumns.getColumnIndexOrThrow(query, "bigPhotoUri");
                int i15 = CursorColumns.getColumnIndexOrThrow(query, "circlePhotoUri");
                final int i16 = CursorColumns.getColumnIndexOrThrow(query, "flowerMenuIds");
                // First pass: each distinct id gets one empty list. Because of the containsKey
                // test, a repeated id keeps its first list instead of getting a new one.
                IndexedMap arrayMap = new IndexedMap(0);
                while (query.moveToNext()) {
                    String string = query.getString(i4);
                    if (!arrayMap.containsKey(string)) {
                        arrayMap.put(string, new ArrayList());
                    }
                }
                // Rewinds to before the first row. Without it, the building loop below would find
                // the cursor at its end and return an empty result.
                query.moveToPosition(-1);
                int i17 = i15;
                int i18 = i14;
                // This call must come after the first pass has registered every id and before
                // users are built, since each user takes its list from this map.
                loadContactsByUserIds(arrayMap);
                // Sized to the row count because the loop adds exactly one item per row.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String string2 = query.getString(i4);
                    // contactId is read with getLong, and lookupKey, name and the name parts with
                    // getString; none of them is tested for NULL.
                    long j = query.getLong(i5);
                    String string3 = query.getString(i6);
                    User user = new User(string2, j, string3);
                    user.setName(query.getString(i7));
                    user.setFirstName(query.getString(i8));
                    user.setLastName(query.getString(i9));
                    // str stays null unless the circle photo column holds a value.
                    String str = null;
                    user.setMiddleName(query.getString(i10));
                    user.setLittlePhotoUri(query.isNull(i11) ? null : query.getString(i11));
                    user.setSmallPhotoUri(query.isNull(i12) ? null : query.getString(i12));
                    user.setMiddlePhotoUri(query.isNull(i13) ? null : query.getString(i13));
                    user.setBigPhotoUri(query.isNull(i18) ? null : query.getString(i18));
                    if (!query.isNull(i17)) {
                        str = query.getString(i17);
                    }
                    user.setCirclePhotoUri(str);
                    user.setFlowerMenuIds(query.getString(i16));
                    // Every id in this cursor was added in the first pass, so each user gets the
                    // list that loadContactsByUserIds filled, which stays empty if no Contact row
                    // matched.
                    ArrayList arrayList2 = (ArrayList) arrayMap.get(query.getString(i4));
                    UserWithContacts item4 = new UserWithContacts();
                    item4.user = user;
                    item4.setContacts(arrayList2);
                    arrayList.add(item4);
                }
                // The transaction is marked successful only after every row is built. If anything
                // throws earlier, endTransaction in the outer finally runs without that mark.
                db.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed and the query released both on normal return and on
                // exception.
                query.close();
                c.release();
            }
        } finally {
            db.endTransaction();
        }
    }
}
