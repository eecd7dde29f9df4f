/*
 * Loads a User row by id, together with its contacts, from a database connection passed to invoke.
 * Variant 0 returns one UserWithContacts or null, and any other variant returns a list with one
 * entry per row. Both make two passes over one prepared statement. The first pass collects each
 * row's key into a map of empty lists, the repository then loads contacts for those keys, and the
 * second pass builds User objects and attaches each key's list. A finally block closes the
 * statement on every path.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;

import java.util.ArrayList;

public final class UserLoader implements Function1 {
    public final byte variant;
    public final ContactRepository dao;
    public final String userId;

    public UserLoader(ContactRepository contactRepository, String str, byte variant) {
        this.variant = variant;
        this.dao = contactRepository;
        this.userId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        String userId = this.userId;
        ContactRepository contactRepository = this.dao;
        switch (variant) {
            case 0:
                // obj must be the DatabaseConnection; the cast throws for anything else.
                DatabaseConnection db = (DatabaseConnection) obj;
                // LIMIT 1 yields at most one row, so the key map holds at most one entry.
                SqlStatement userPrepared = db.prepare("SELECT * FROM User WHERE id = ? LIMIT 1");
                try {
                    // The id fills the single placeholder, which SQL numbers from 1.
                    userPrepared.bindText(1, userId);
                    // Every column position is looked up once before stepping, and all row reads
                    // below reuse these indexes.
                    int columnIndexOrThrow = ColumnIndex.getColumnIndexOrThrow(userPrepared, "");
                    int columnIndexOrThrow2 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "contactId");
                    int columnIndexOrThrow3 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "lookupKey");
                    int columnIndexOrThrow4 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "name");
                    int columnIndexOrThrow5 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "firstName");
                    int columnIndexOrThrow6 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "lastName");
                    int columnIndexOrThrow7 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "middleName");
                    int columnIndexOrThrow8 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "littlePhotoUri");
                    int columnIndexOrThrow9 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "smallPhotoUri");
                    int columnIndexOrThrow10 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "middlePhotoUri");
                    int columnIndexOrThrow11 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "bigPhotoUri");
                    int columnIndexOrThrow12 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "circlePhotoUri");
                    int columnIndexOrThrow13 = ColumnIndex.getColumnIndexOrThrow(userPrepared, "flowerMenuIds");
                    // Maps each key to the list its contacts will be attached from; the map starts
                    // empty with capacity 0.
                    ArrayMap items = new ArrayMap(0);
                    while (userPrepared.step()) {
                        String key = userPrepared.getText(columnIndexOrThrow);
                        // The containsKey check gives each distinct key one list, so a repeated
                        // key keeps its first list instead of replacing it.
                        if (!items.containsKey(key)) {
                            items.put(key, new ArrayList());
                        }
                    }
                    // reset rewinds the statement so the second pass reads the same rows again.
                    userPrepared.reset();
                    // The repository gets the connection and the key map before any User is built,
                    // so the lists attached below are the ones it was given for those keys.
                    contactRepository.loadContactsByUserIds(db, items);
                    // Only the first row is used; when the id matches nothing, control falls
                    // through to return null.
                    if (userPrepared.step()) {
                        String id = userPrepared.getText(columnIndexOrThrow);
                        // The contacts list is fetched by the same key column as id, so it is the
                        // list put into the map during the first pass.
                        ArrayList arrayList = (ArrayList) items.get(userPrepared.getText(columnIndexOrThrow));
                        // contactId is read as a long, and id and lookupKey as text, straight into
                        // the constructor.
                        User user = new User(id, userPrepared.getLong(columnIndexOrThrow2), userPrepared.getText(columnIndexOrThrow3));
                        user.setName(userPrepared.getText(columnIndexOrThrow4));
                        user.setFirstName(userPrepared.getText(columnIndexOrThrow5));
                        user.setLastName(userPrepared.getText(columnIndexOrThrow6));
                        user.setMiddleName(userPrepared.getText(columnIndexOrThrow7));
                        // The five photo URI columns are checked with isNull first, so an SQL NULL
                        // becomes a Java null; the name columns and flowerMenuIds are read with
                        // getText without that check.
                        user.setLittlePhotoUri(userPrepared.isNull(columnIndexOrThrow8) ? null : userPrepared.getText(columnIndexOrThrow8));
                        user.setSmallPhotoUri(userPrepared.isNull(columnIndexOrThrow9) ? null : userPrepared.getText(columnIndexOrThrow9));
                        user.setMiddlePhotoUri(userPrepared.isNull(columnIndexOrThrow10) ? null : userPrepared.getText(columnIndexOrThrow10));
                        user.setBigPhotoUri(userPrepared.isNull(columnIndexOrThrow11) ? null : userPrepared.getText(columnIndexOrThrow11));
                        user.setCirclePhotoUri(userPrepared.isNull(columnIndexOrThrow12) ? null : userPrepared.getText(columnIndexOrThrow12));
                        user.setFlowerMenuIds(userPrepared.getText(columnIndexOrThrow13));
                        // Pairs the user with the contact list for its key.
                        UserWithContacts userWithContacts = new UserWithContacts();
                        userWithContacts.user = user;
                        userWithContacts.setContacts(arrayList);
                        return userWithContacts;
                    }
                    return null;
                } finally {
                    // Closing in finally releases the statement whether the branch returns a
                    // result, returns null or throws.
                    userPrepared.close();
                }
            default:
                // Same query, binding and two-pass preparation as variant 0, but every remaining
                // row becomes an entry in the returned list.
                DatabaseConnection db2 = (DatabaseConnection) obj;
                SqlStatement userPrepared2 = db2.prepare("SELECT * FROM User WHERE id = ? LIMIT 1");
                try {
                    userPrepared2.bindText(1, userId);
                    int columnIndexOrThrow14 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "");
                    int columnIndexOrThrow15 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "contactId");
                    int columnIndexOrThrow16 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "lookupKey");
                    int columnIndexOrThrow17 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "name");
                    int columnIndexOrThrow18 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "firstName");
                    int columnIndexOrThrow19 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "lastName");
                    int columnIndexOrThrow20 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "middleName");
                    int columnIndexOrThrow21 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "littlePhotoUri");
                    int columnIndexOrThrow22 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "smallPhotoUri");
                    int columnIndexOrThrow23 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "middlePhotoUri");
                    int columnIndexOrThrow24 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "bigPhotoUri");
                    int columnIndexOrThrow25 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "circlePhotoUri");
                    int columnIndexOrThrow26 = ColumnIndex.getColumnIndexOrThrow(userPrepared2, "flowerMenuIds");
                    ArrayMap items2 = new ArrayMap(0);
                    while (userPrepared2.step()) {
                        String key2 = userPrepared2.getText(columnIndexOrThrow14);
                        if (!items2.containsKey(key2)) {
                            items2.put(key2, new ArrayList());
                        }
                    }
                    userPrepared2.reset();
                    contactRepository.loadContactsByUserIds(db2, items2);
                    // Results are collected in row order.
                    ArrayList arrayList2 = new ArrayList();
                    // With LIMIT 1 this loop runs at most once; no match leaves the list empty
                    // instead of producing null.
                    while (userPrepared2.step()) {
                        String id2 = userPrepared2.getText(columnIndexOrThrow14);
                        User user2 = new User(id2, userPrepared2.getLong(columnIndexOrThrow15), userPrepared2.getText(columnIndexOrThrow16));
                        user2.setName(userPrepared2.getText(columnIndexOrThrow17));
                        user2.setFirstName(userPrepared2.getText(columnIndexOrThrow18));
                        user2.setLastName(userPrepared2.getText(columnIndexOrThrow19));
                        user2.setMiddleName(userPrepared2.getText(columnIndexOrThrow20));
                        user2.setLittlePhotoUri(userPrepared2.isNull(columnIndexOrThrow21) ? null : userPrepared2.getText(columnIndexOrThrow21));
                        user2.setSmallPhotoUri(userPrepared2.isNull(columnIndexOrThrow22) ? null : userPrepared2.getText(columnIndexOrThrow22));
                        user2.setMiddlePhotoUri(userPrepared2.isNull(columnIndexOrThrow23) ? null : userPrepared2.getText(columnIndexOrThrow23));
                        user2.setBigPhotoUri(userPrepared2.isNull(columnIndexOrThrow24) ? null : userPrepared2.getText(columnIndexOrThrow24));
                        user2.setCirclePhotoUri(userPrepared2.isNull(columnIndexOrThrow25) ? null : userPrepared2.getText(columnIndexOrThrow25));
                        user2.setFlowerMenuIds(userPrepared2.getText(columnIndexOrThrow26));
                        // The contacts are looked up after the user is filled in, keyed by the
                        // same column as id2.
                        ArrayList arrayList3 = (ArrayList) items2.get(userPrepared2.getText(columnIndexOrThrow14));
                        UserWithContacts userWithContacts2 = new UserWithContacts();
                        userWithContacts2.user = user2;
                        userWithContacts2.setContacts(arrayList3);
                        arrayList2.add(userWithContacts2);
                    }
                    // The list is returned even when empty, so a query that completes in this
                    // variant yields a list, never null.
                    return arrayList2;
                } finally {
                    // The statement is closed on every exit of this branch as well.
                    userPrepared2.close();
                }
        }
    }
}
