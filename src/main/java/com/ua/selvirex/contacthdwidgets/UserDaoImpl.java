/*
 * Reads and writes User rows in the Room database held by the repository. getAllUsers and
 * getUsersWithContacts are blocking reads that map cursor rows to User objects. The two observe
 * methods wrap a query in an observable that re-runs when the Contact or User table changes, then
 * map each result through a transform. getUsersWithContacts also turns each user's contact list
 * into a map keyed by contact type, and saveUser inserts inside a transaction.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class UserDaoImpl {
    public final ContactRepository2 __db;
    public final ContactDao contactDao;
    public final UserPreferences userPreferences;

    public UserDaoImpl(ContactRepository2 database, ContactDao contactDao, UserPreferences userPreferences) {
        this.__db = database;
        this.contactDao = contactDao;
        this.userPreferences = userPreferences;
    }

    /**
     * Blocking read of every user, sorted by name, that builds one User per row in cursor order;
     * it returns an empty list when the table is empty.
     */
    public final ArrayList getAllUsers() {
        // The SELECT lists its columns in a fixed order, so the indexes below are constants rather
        // than looked up by name. Adding, removing or reordering a column here means renumbering
        // every index below.
        RoomQuery _statement = RoomQuery.acquire(0, "SELECT `User`.`id` AS `id`, `User`.`contactId` AS `contactId`, `User`.`lookupKey` AS `lookupKey`, `User`.`name` AS `name`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`middleName` AS `middleName`, `User`.`littlePhotoUri` AS `littlePhotoUri`, `User`.`smallPhotoUri` AS `smallPhotoUri`, `User`.`middlePhotoUri` AS `middlePhotoUri`, `User`.`bigPhotoUri` AS `bigPhotoUri`, `User`.`circlePhotoUri` AS `circlePhotoUri`, `User`.`flowerMenuIds` AS `flowerMenuIds` FROM User ORDER BY name ASC");
        AppDatabase _db = this.__db.database;
        // Blocking queries are rejected while the calling thread is inside a suspending
        // transaction.
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DbUtil.query(_db, _statement, false);
        try {
            int _cursorIndexOfId = 0;

            int _cursorIndexOfContactId = 1;
            int _cursorIndexOfLookupKey = 2;
            int _cursorIndexOfName = 3;
            int _cursorIndexOfFirstName = 4;
            int _cursorIndexOfLastName = 5;
            int _cursorIndexOfMiddleName = 6;
            int _cursorIndexOfLittlePhotoUri = 7;
            int _cursorIndexOfSmallPhotoUri = 8;
            int _cursorIndexOfMiddlePhotoUri = 9;
            int _cursorIndexOfBigPhotoUri = 10;
            int _cursorIndexOfCirclePhotoUri = 11;
            int _cursorIndexOfFlowerMenuIds = 12;
            // Sized to the row count so the list does not grow during the loop.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final User _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpContactId;
                _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
                final String _tmpLookupKey;
                _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
                // Id, contactId and lookupKey go through the constructor, and every other column
                // is set afterwards with a setter.
                _item = new User(_tmpId, _tmpContactId, _tmpLookupKey);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _item.setLastName(_tmpLastName);
                final String _tmpMiddleName;
                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                _item.setMiddleName(_tmpMiddleName);
                final String _tmpLittlePhotoUri;
                // Only the five photo URI columns are checked with isNull and mapped to null. The
                // name columns and flowerMenuIds are read with getString directly.
                if (_cursor.isNull(_cursorIndexOfLittlePhotoUri)) {
                    _tmpLittlePhotoUri = null;
                } else {
                    _tmpLittlePhotoUri = _cursor.getString(_cursorIndexOfLittlePhotoUri);
                }
                _item.setLittlePhotoUri(_tmpLittlePhotoUri);
                final String _tmpSmallPhotoUri;
                if (_cursor.isNull(_cursorIndexOfSmallPhotoUri)) {
                    _tmpSmallPhotoUri = null;
                } else {
                    _tmpSmallPhotoUri = _cursor.getString(_cursorIndexOfSmallPhotoUri);
                }
                _item.setSmallPhotoUri(_tmpSmallPhotoUri);
                final String _tmpMiddlePhotoUri;
                if (_cursor.isNull(_cursorIndexOfMiddlePhotoUri)) {
                    _tmpMiddlePhotoUri = null;
                } else {
                    _tmpMiddlePhotoUri = _cursor.getString(_cursorIndexOfMiddlePhotoUri);
                }
                _item.setMiddlePhotoUri(_tmpMiddlePhotoUri);
                final String _tmpBigPhotoUri;
                if (_cursor.isNull(_cursorIndexOfBigPhotoUri)) {
                    _tmpBigPhotoUri = null;
                } else {
                    _tmpBigPhotoUri = _cursor.getString(_cursorIndexOfBigPhotoUri);
                }
                _item.setBigPhotoUri(_tmpBigPhotoUri);
                final String _tmpCirclePhotoUri;
                if (_cursor.isNull(_cursorIndexOfCirclePhotoUri)) {
                    _tmpCirclePhotoUri = null;
                } else {
                    _tmpCirclePhotoUri = _cursor.getString(_cursorIndexOfCirclePhotoUri);
                }
                _item.setCirclePhotoUri(_tmpCirclePhotoUri);
                final String _tmpFlowerMenuIds;
                _tmpFlowerMenuIds = _cursor.getString(_cursorIndexOfFlowerMenuIds);
                _item.setFlowerMenuIds(_tmpFlowerMenuIds);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a flow that re-runs the all-users query whenever Contact or User changes, so a
     * contact edit also triggers a new emission. Nothing is queried until the flow is collected,
     * and each result passes through the mapper before reaching collectors.
     */
    public final UserFlow observeAllUsers() {
        RoomQuery _statement = RoomQuery.acquire(0, "SELECT `User`.`id` AS `id`, `User`.`contactId` AS `contactId`, `User`.`lookupKey` AS `lookupKey`, `User`.`name` AS `name`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`middleName` AS `middleName`, `User`.`littlePhotoUri` AS `littlePhotoUri`, `User`.`smallPhotoUri` AS `smallPhotoUri`, `User`.`middlePhotoUri` AS `middlePhotoUri`, `User`.`bigPhotoUri` AS `bigPhotoUri`, `User`.`circlePhotoUri` AS `circlePhotoUri`, `User`.`flowerMenuIds` AS `flowerMenuIds` FROM User ORDER BY name ASC");
        UserFlow attrFlow2 = ActivityNotFoundHandler.createObservable(this.__db.database, true, new String[]{"Contact", "User"}, new UserQueryCallable(this.__db, _statement, 0));
        ContactMapper attrMap = new ContactMapper(25);
        FlowMapper attrTransform = new FlowMapper(3, attrMap);
        return new UserFlow(attrFlow2, attrTransform, 2);
    }

    /**
     * Same observation pattern for a single user, and LIMIT 1 caps each run at one row. A null id
     * is rejected before the statement is built.
     */
    public final UserFlow observeUserById(final String userId) {
        Intrinsics.checkNotNullParameter("userId", userId);
        final RoomQuery _statement = RoomQuery.acquire(1, "SELECT * FROM User WHERE id = ? LIMIT 1");
        // SQLite arguments are numbered from 1, so the single placeholder is bound at index 1.
        int _argIndex = 1;
        _statement.bindString(_argIndex, userId);
        UserFlow attrFlow2 = ActivityNotFoundHandler.createObservable(this.__db.database, true, new String[]{"Contact", "User"}, new UserQueryCallable(this.__db, _statement, 1));
        ContactMapper attrMap = new ContactMapper(24);
        FlowMapper attrTransform = new FlowMapper(2, attrMap);
        return new UserFlow(attrFlow2, attrTransform, 2);
    }

    /**
     * An empty userIds list loads every user with contacts here, in one transaction; a non-empty
     * list is delegated to the repository. Either way, each User then gets its contacts as a map
     * keyed by contact type, and the method returns the User objects rather than the wrapper
     * entities.
     */
    public final ArrayList getUsersWithContacts(List userIds) {
        ArrayList response;
        boolean inExpr = userIds.isEmpty();
        ContactRepository2 db = this.__db;
        if (inExpr) {
            RoomQuery statement = RoomQuery.acquire(0, "SELECT `User`.`id` AS `id`, `User`.`contactId` AS `contactId`, `User`.`lookupKey` AS `lookupKey`, `User`.`name` AS `name`, `User`.`firstName` AS `firstName`, `User`.`lastName` AS `lastName`, `User`.`middleName` AS `middleName`, `User`.`littlePhotoUri` AS `littlePhotoUri`, `User`.`smallPhotoUri` AS `smallPhotoUri`, `User`.`middlePhotoUri` AS `middlePhotoUri`, `User`.`bigPhotoUri` AS `bigPhotoUri`, `User`.`circlePhotoUri` AS `circlePhotoUri`, `User`.`flowerMenuIds` AS `flowerMenuIds` FROM User ORDER BY name ASC");
            AppDatabase database = db.database;
            database.assertNotSuspendingTransaction();
            // The transaction keeps the user rows and the contacts loaded for them consistent with
            // each other.
            database.beginTransaction();
            try {
                Cursor cursor = DbUtil.query(database, statement, true);
                try {
                    // First pass over the rows: collect each distinct user id (column 0) as a key
                    // with an empty list to receive its contacts.
                    ArrayMap _map = new ArrayMap(0);
                    while (cursor.moveToNext()) {
                        String contactsList = cursor.getString(0);
                        // A repeated id keeps its first list, so each user has exactly one list in
                        // the map.
                        if (!_map.containsKey(contactsList)) {
                            _map.put(contactsList, new ArrayList());
                        }
                    }
                    // Rewinds to before the first row, so the second pass below reads every row
                    // again from the start.
                    cursor.moveToPosition(-1);
                    // Fills the lists in the map with each user's contacts, matched by the id keys
                    // collected above.
                    db.loadContactsByUserIds(_map);
                    response = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id3 = cursor.getString(0);
                        long contactId = cursor.getLong(1);
                        String lookupKey = cursor.getString(2);
                        User item = new User(id3, contactId, lookupKey);
                        item.setName(cursor.getString(3));
                        item.setFirstName(cursor.getString(4));
                        item.setLastName(cursor.getString(5));
                        item.setMiddleName(cursor.getString(6));
                        item.setLittlePhotoUri(cursor.isNull(7) ? null : cursor.getString(7));
                        item.setSmallPhotoUri(cursor.isNull(8) ? null : cursor.getString(8));
                        item.setMiddlePhotoUri(cursor.isNull(9) ? null : cursor.getString(9));
                        item.setBigPhotoUri(cursor.isNull(10) ? null : cursor.getString(10));
                        item.setCirclePhotoUri(cursor.isNull(11) ? null : cursor.getString(11));
                        item.setFlowerMenuIds(cursor.getString(12));
                        // Picks this row's contact list from the map by the user id in column 0.
                        ArrayList contactsArrayList = (ArrayList) _map.get(cursor.getString(0));
                        UserWithContacts entity = new UserWithContacts();
                        entity.user = item;
                        entity.setContacts(contactsArrayList);
                        response.add(entity);
                    }
                    // Marked successful only after every row is mapped. If mapping throws,
                    // endTransaction runs without this mark and the transaction is not committed.
                    database.setTransactionSuccessful();
                } finally {
                    cursor.close();
                    statement.release();
                }
            } finally {
                database.endTransaction();
            }
        } else {
            response = db.getUsersWithContacts(userIds);
        }
        ArrayList returnList = new ArrayList(DbUtil.collectionSizeOrDefault(response, 10));
        int size = response.size();
        for (int i = 0; i < size; i++) {
            Object item2 = response.get(i);
            UserWithContacts userWithContacts = (UserWithContacts) item2;
            User user = userWithContacts.getUser();
            Iterable iterable = userWithContacts.getContacts();
            // Capacity comes from the contact count and is raised to at least 16.
            int num = DbUtil.collectionSizeOrDefault(iterable, 10);
            int mapCapacity2 = CollectionUtil.mapCapacity(num);
            if (mapCapacity2 < 16) {
                mapCapacity2 = 16;
            }
            LinkedHashMap destination = new LinkedHashMap(mapCapacity2);
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Each contact is keyed by its type. If two contacts share a type, the later one
                // in iteration order replaces the earlier one, and the map keeps insertion order.
                destination.put(((Contact) element).getType(), element);
            }
            user.setContacts(CollectionUtil.toMap(destination));
            returnList.add(userWithContacts.getUser());
        }
        return returnList;
    }

    /**
     * Inserts the user through the repository's userDao inside its own transaction. The insert is
     * committed only if it returns without throwing, and a null user is rejected first.
     */
    public final void saveUser(User user) {
        Intrinsics.checkNotNullParameter("user", user);
        ContactRepository2 db = this.__db;
        AppDatabase _db = db.database;
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        try {
            db.userDao.insert(user);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }
}
