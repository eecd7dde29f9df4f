/*
 * Reads rows from the Contact and User tables through Room. loadContactsByUserIds fills an
 * ArrayMap in place: each key is a user id and each value is a list the caller has already
 * created, and every matching row is built into a Contact and added to the list under its userId.
 * Maps with more keys than 999 are split into chunks, so no single query binds more than 999
 * parameters. getUsersByIds builds an ordered IN query and hands it to UsersWithContactsQuery,
 * which runs as a blocking database call.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ua.selvirex.contacthdwidgets.EntityBatchInsertAdapter;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactRepository {
    public final AppDatabase_Impl database;
    public final EntityBatchInsertAdapter insertAdapter;
    /** The contact-action view model's data: the stored contacts and the phone's contacts (set by its injector). */
    public ContactDataSource dataSource;

    public ContactRepository(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityBatchInsertAdapter(database, 2);
    }

    /**
     * Loads the contacts of the map's user ids into the map's lists,
     * splitting maps with more than 999 keys into several queries.
     */
    public final void loadContactsByUserIds(final SQLiteConnection _connection,
                                            final ArrayMap _map) throws Exception {
        final java.util.Set _keySet = _map.keySet();
        // With no keys, no query is prepared or run.
        if (_keySet.isEmpty()) {
            return;
        }
        // check if the size is too big, except it into multiple smaller sizes
        if (_map.size() > 999) {
            // Example: 2500 keys give recursive calls with 999, 999 and then the remaining 502
            // below; each of those calls sees at most 999 keys, so it goes straight to the query.
            final ArrayMap __tmpInnerMap = new ArrayMap(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while (__mapIndex < __limit) {
                __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    // The chunk holds the same list objects as the caller's map, so rows loaded
                    // for the chunk land in the caller's lists.
                    loadContactsByUserIds(_connection, __tmpInnerMap);
                    // Clearing only after the recursive call returns lets the same chunk map be
                    // reused for the next batch.
                    __tmpInnerMap.clear();
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                loadContactsByUserIds(_connection, __tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `type`,`userId`,`id`,`socialId`,`name`,`nickname`,`profileUrl`,`chatUrl`,`smallPhotoUrl`,`middlePhotoUrl`,`largePhotoUrl`,`email`,`webSiteUrl`,`contactId`,`lookupKey`,`phoneNumber`,`address`,`thumbnailPhotoUri`,`largePhotoUri`,`buttonActionId`,`textFieldActionId`,`missedCount`,`missedNumber`,`lastMessageText`,`lastMessageDate`,`lastNumber`,`unreadMessageInSeveralThread`,`onlineStatus`,`callType` FROM `Contact` WHERE `userId` IN (");
        // Writes one placeholder per key, so the placeholder count always equals the number of
        // keys bound below.
        StringUtil.appendPlaceholders(_stringBuilder, _keySet.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        // SQLite parameters start at 1; keys are bound as text in key-set order, so every key must
        // be a String or the cast fails.
        int _argIndex = 1;
        final Iterator _keyIterator = _keySet.iterator();
        while (_keyIterator.hasNext()) {
            _stmt.bindText(_argIndex, (String) _keyIterator.next());
            _argIndex++;
        }
        try {
            // Without a userId column no row can be matched to a list, so the method returns; the
            // finally block still closes the statement.
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
            if (_cursorIndexOfUserId == -1) {
                return;
            }
            // Rows whose userId has no list in the map are skipped, and several rows with the same
            // userId are all appended to one list.
            while (_stmt.step()) {
                final String _tmpKey = _stmt.getText(_cursorIndexOfUserId);
                final ArrayList _tmpRelation = (ArrayList) _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Contact _item_1;
                    // Column indexes follow the order of the SELECT list above: type is stored as
                    // an int and converted, and userId is column 1.
                    _item_1 = new Contact(ContactTypeConverter.toContactType((int) (_stmt.getLong(0))), _stmt.getText(1));
                    // The id column is read without a null check, unlike the optional columns
                    // below.
                    _item_1.setId(_stmt.getText(2));
                    final String _tmp_1;
                    // Each nullable column is checked with isNull first, so a SQL NULL becomes a
                    // Java null rather than an empty or zero value.
                    if (_stmt.isNull(3)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(3);
                    }
                    _item_1.setSocialId(_tmp_1);
                    final String _tmp_2;
                    if (_stmt.isNull(4)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getText(4);
                    }
                    _item_1.setName(_tmp_2);
                    final String _tmp_3;
                    if (_stmt.isNull(5)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _stmt.getText(5);
                    }
                    _item_1.setNickname(_tmp_3);
                    final String _tmp_4;
                    if (_stmt.isNull(6)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _stmt.getText(6);
                    }
                    _item_1.setProfileUrl(_tmp_4);
                    final String _tmp_5;
                    if (_stmt.isNull(7)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _stmt.getText(7);
                    }
                    _item_1.setChatUrl(_tmp_5);
                    // The three photo URL columns are read without null checks.
                    _item_1.setSmallPhotoUrl(_stmt.getText(8));
                    _item_1.setMiddlePhotoUrl(_stmt.getText(9));
                    _item_1.setLargePhotoUrl(_stmt.getText(10));
                    final String _tmp_6;
                    if (_stmt.isNull(11)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _stmt.getText(11);
                    }
                    _item_1.setEmail(_tmp_6);
                    final String _tmp_7;
                    if (_stmt.isNull(12)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _stmt.getText(12);
                    }
                    _item_1.setWebSiteUrl(_tmp_7);
                    final Long _tmp_8;
                    if (_stmt.isNull(13)) {
                        _tmp_8 = null;
                    } else {
                        // contactId is kept boxed so a NULL column stays null instead of becoming
                        // 0.
                        _tmp_8 = (long) (_stmt.getLong(13));
                    }
                    _item_1.setContactId(_tmp_8);
                    final String _tmp_9;
                    if (_stmt.isNull(14)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _stmt.getText(14);
                    }
                    _item_1.setLookupKey(_tmp_9);
                    final String _tmp_10;
                    if (_stmt.isNull(15)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _stmt.getText(15);
                    }
                    _item_1.setPhoneNumber(_tmp_10);
                    final String _tmp_11;
                    if (_stmt.isNull(16)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _stmt.getText(16);
                    }
                    _item_1.setAddress(_tmp_11);
                    final String _tmp_12;
                    if (_stmt.isNull(17)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _stmt.getText(17);
                    }
                    _item_1.setThumbnailPhotoUri(_tmp_12);
                    final String _tmp_13;
                    if (_stmt.isNull(18)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _stmt.getText(18);
                    }
                    _item_1.setLargePhotoUri(_tmp_13);
                    // buttonActionId and missedCount are read as plain ints, while
                    // textFieldActionId and callType are boxed Integers that may be null.
                    _item_1.setButtonActionId((int) (_stmt.getLong(19)));
                    final Integer _tmp_14;
                    if (_stmt.isNull(20)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = (int) (_stmt.getLong(20));
                    }
                    _item_1.setTextFieldActionId(_tmp_14);
                    _item_1.setMissedCount((int) (_stmt.getLong(21)));
                    final String _tmp_15;
                    if (_stmt.isNull(22)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _stmt.getText(22);
                    }
                    _item_1.setMissedNumber(_tmp_15);
                    final String _tmp_16;
                    if (_stmt.isNull(23)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _stmt.getText(23);
                    }
                    _item_1.setLastMessageText(_tmp_16);
                    // lastMessageDate is read as a raw long with no null check.
                    _item_1.setLastMessageDate(_stmt.getLong(24));
                    final String _tmp_17;
                    if (_stmt.isNull(25)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _stmt.getText(25);
                    }
                    _item_1.setLastNumber(_tmp_17);
                    // The flag is stored as an integer: any non-zero value gives true, so 0 is
                    // false and 1 or 2 are true.
                    _item_1.setUnreadMessageInSeveralThread((int) (_stmt.getLong(26)) != 0);
                    final String _tmp_18;
                    if (_stmt.isNull(27)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _stmt.getText(27);
                    }
                    _item_1.setOnlineStatus(_tmp_18);
                    final Integer _tmp_19;
                    if (_stmt.isNull(28)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = (int) (_stmt.getLong(28));
                    }
                    _item_1.setCallType(_tmp_19);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closing in finally releases the statement even when reading a row throws.
            _stmt.close();
        }
    }

    /**
     * Builds one placeholder per id and sorts users by name, then runs UsersWithContactsQuery
     * through DBUtil.performBlocking as a read-only transaction and returns its result as the
     * list.
     */
    public final List getUsersByIds(List list) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM User WHERE id IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String str = builder.append(") ORDER BY name ASC").toString();
        UsersWithContactsQuery handler = new UsersWithContactsQuery(this, str, list, list.size(), 0);
        return (List) DBUtil.performBlocking(database, true, true, handler);
    }
}
