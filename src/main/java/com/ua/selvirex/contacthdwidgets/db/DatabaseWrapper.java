/*
 * Wraps an ORM QueryBuilder to read and write the app's users, their contacts, widgets and SIM
 * card phone rows in the local database. Reads come in two forms. Methods taking a
 * DbQueryRequestListener run the query with a callback and report either the loaded data or
 * onNoDataFound; the others return a value directly. User loads chain into contact loads that fill
 * each User's contact map, and widget loads can chain into user loads, so one request can pass
 * through three queries. Contact writes keyed by user id and type act as update-or-insert, and
 * every query uses the context taken from App at construction.
 */
package com.ua.selvirex.contacthdwidgets.db;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.github.nrudenko.orm.CursorUtil;
import com.github.nrudenko.orm.QueryBuilder;
import com.github.nrudenko.orm.commons.Column;
import com.github.nrudenko.orm.sql.ASC;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.db.schemes.ContactScheme;
import com.ua.selvirex.contacthdwidgets.db.schemes.SimCardPhoneScheme;
import com.ua.selvirex.contacthdwidgets.db.schemes.UserScheme;
import com.ua.selvirex.contacthdwidgets.db.schemes.WidgetScheme;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.interfaces.DbInsertRequestListener;
import com.ua.selvirex.contacthdwidgets.interfaces.DbQueryRequestListener;
import com.ua.selvirex.contacthdwidgets.interfaces.DbUpdateRequestListener;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.utils.ConvertUtils;
import com.ua.selvirex.contacthdwidgets.utils.SortUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lazily created shared instance. The constructor is also public, so callers may create separate
 * instances, and each one reads its context from App.
 */
public class DatabaseWrapper {

    /**
     * Context passed to every QueryBuilder; set once in the constructor.
     */
    private Context context;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DatabaseWrapper instance;

    public static DatabaseWrapper getInstance() {
        if (instance == null) {
            instance = new DatabaseWrapper();
        }
        return instance;
    }

    public DatabaseWrapper() {
        context = App.getInstance();
    }

    /**
     * Loads all users ordered by name, then runs a separate query for each user's contacts and
     * stores them as that user's contact map, or an empty map when none are found. The listener
     * receives the full list from the callback of the user whose lastIndexOf equals the final
     * position. It gets onNoDataFound when the user table is empty.
     */
    public void getUsers(final DbQueryRequestListener<ArrayList<User>> listener) {
        new QueryBuilder<>(context).table(User.class).orderBy(new ASC(UserScheme.NAME)).query(new QueryBuilder.OnFinishedListener() {
            @Override
            public void onQueryFinished(Cursor cursor) {
                final ArrayList<User> users = CursorUtil.cursorToList(cursor, User.class);
                // The cursor is closed here, once the list is built and before any contact query
                // starts.
                if (cursor != null) {
                    cursor.close();
                }
                if (users.size() > 0) {
                    for (final User user : users) {
                        getContacts(user.getId(), new DbQueryRequestListener<ArrayList<Contact>>() {
                            @Override
                            public void onSuccessLoadData(ArrayList<Contact> contacts) {
                                user.setContacts(ConvertUtils.convertContactListToHashMap(contacts));
                                // lastIndexOf finds the position by equals, so with three distinct
                                // users only the third user's callback passes this test.
                                if (users.lastIndexOf(user) == users.size() - 1) {
                                    listener.onSuccessLoadData(users);
                                }
                            }

                            @Override
                            public void onNoDataFound() {
                                user.setContacts(new HashMap<>());
                                if (users.lastIndexOf(user) == users.size() - 1) {
                                    listener.onSuccessLoadData(users);
                                }
                            }
                        });
                    }
                } else {
                    listener.onNoDataFound();
                }
            }
        });
    }

    /**
     * Blocking version of getUsers. Each user gets its contacts from getContactsSync, converted to
     * a map, or an empty map when the user has none. An empty table yields an empty list rather
     * than a no-data signal.
     */
    public ArrayList<User> getUserSync() {
        Cursor cursor = new QueryBuilder<>(context).table(User.class).orderBy(new ASC(UserScheme.NAME)).query();
        ArrayList<User> users = CursorUtil.cursorToList(cursor, User.class);
        if (cursor != null) {
            cursor.close();
        }
        if (users.size() > 0) {
            for (User user : users) {
                ArrayList<Contact> contacts = getContactsSync(user.getId());
                if (contacts.size() > 0) {
                    user.setContacts(ConvertUtils.convertContactListToHashMap(contacts));
                } else {
                    user.setContacts(new HashMap<>());
                }
            }
        }
        ArrayList<User> userList = users;
        return userList;
    }

    /**
     * Loads users filtered by an id list, an extra raw where clause and an optional row limit,
     * then attaches contacts as the other getUsers does. Each id becomes an equality test inside
     * one parenthesised OR group. For ids 7 and 9 the clause reads (ID = '7' or ID = '9'), where
     * ID is the name of UserScheme.ID.
     */
    public void getUsers(final String[] userIds, String usersWhere, int usersLimit, final DbQueryRequestListener<ArrayList<User>> listener) {
        QueryBuilder queryBuilder = new QueryBuilder<>(context).table(User.class);
        if (userIds.length > 0) {
            StringBuilder where = new StringBuilder();
            where.append("(");
            for (int i = 0; i < userIds.length; i++) {
                where.append(UserScheme.ID.getName());
                where.append(" = ");
                // Quotes are doubled so the id stays a single SQL string literal
                where.append("'" + userIds[i].replace("'", "''") + "'");
                // Adds 'or' only between terms, so no separator trails the final id.
                if(i < userIds.length - 1){
                    where.append(" or ");
                }
            }
            where.append(")");

            queryBuilder.where(new Column(where.toString()));
        }
        // usersWhere is appended as given, with no quoting; a null or empty value skips it.
        if (!TextUtils.isEmpty(usersWhere)) {
            queryBuilder.where(new Column(usersWhere));
        }
        queryBuilder.orderBy(new ASC(UserScheme.NAME));
        // A limit of zero or below means no limit.
        if (usersLimit > 0) {
            queryBuilder.limit(usersLimit);
        }
        queryBuilder.query(new QueryBuilder.OnFinishedListener() {
            @Override
            public void onQueryFinished(Cursor cursor) {
                final ArrayList<User> users = CursorUtil.cursorToList(cursor, User.class);
                if (users.size() > 0) {
                    for (final User user : users) {
                        getContacts(user.getId(), new DbQueryRequestListener<ArrayList<Contact>>() {
                            @Override
                            public void onSuccessLoadData(ArrayList<Contact> contacts) {
                                user.setContacts(ConvertUtils.convertContactListToHashMap(contacts));
                                if (users.lastIndexOf(user) == users.size() - 1) {
                                    listener.onSuccessLoadData(users);
                                }
                            }

                            @Override
                            public void onNoDataFound() {
                                user.setContacts(new HashMap<>());
                                if (users.lastIndexOf(user) == users.size() - 1) {
                                    listener.onSuccessLoadData(users);
                                }
                            }
                        });
                    }
                } else {
                    listener.onNoDataFound();
                }
                // Closed after the loop, which only starts the asynchronous contact queries and
                // does not wait for them.
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Blocking load of the users whose ids are joined by underscores in userIds, each with its
     * contact map. The list is then reordered by SortUtils using the widget's sort type and the
     * original id string. Both userIds and widget must be non-null.
     */
    public ArrayList<User> getUsers(Widget widget, String userIds) {
        QueryBuilder queryBuilder = new QueryBuilder<>(context).table(User.class);

        String[] ids = userIds.split("_");

        // Caps the id count. With 1000 ids only the first 900 are queried, while 949 ids are all
        // used, because the cap applies only from 950 upward.
        int count = ids.length >= 950 ? 900: ids.length;

        for (int i = 0; i < count; i++) {
            queryBuilder.where(UserScheme.ID).is(ids[i]);
            // Breaking at the last id keeps or() from being added after the final condition. For
            // ids a_b the query is ID is a, or, ID is b.
            if (i >= count - 1){
                break;
            }
            queryBuilder.or();
        }
        Cursor cursor = queryBuilder.query();
        ArrayList<User> users = CursorUtil.cursorToList(cursor, User.class);
        if (cursor != null) {
            cursor.close();
        }

        for (User user : users) {
            ArrayList<Contact> contacts = getContacts(user.getId());
            // Unlike getUserSync, an empty contact list is still passed to the converter rather
            // than replaced by a new HashMap.
            user.setContacts(ConvertUtils.convertContactListToHashMap(contacts));
        }

        users = SortUtils.getSortedUserListByType(userIds, users, widget.getSortTypeId());
        return users;
    }

    /**
     * Loads one user by id, limited to one row, then its contacts. A null cursor, or a null user
     * from the cursor, reports onNoDataFound. A user without contacts still succeeds with an empty
     * map.
     */
    public void getUser(final String userId, final DbQueryRequestListener<User> listener) {
        new QueryBuilder<>(context).table(User.class).where(UserScheme.ID).is(userId).limit(1).query(new QueryBuilder.OnFinishedListener() {
            @Override
            public void onQueryFinished(Cursor cursor) {
                if (cursor != null) {
                    // An empty cursor is not checked here; cursorToObject returning null is what
                    // signals that no user matched.
                    cursor.moveToFirst();
                    final User user = CursorUtil.cursorToObject(cursor, User.class);
                    if (user != null) {
                        getContacts(userId, new DbQueryRequestListener<ArrayList<Contact>>() {
                            @Override
                            public void onSuccessLoadData(ArrayList<Contact> contacts) {
                                user.setContacts(ConvertUtils.convertContactListToHashMap(contacts));
                                listener.onSuccessLoadData(user);
                            }

                            @Override
                            public void onNoDataFound() {
                                user.setContacts(new HashMap<>());
                                listener.onSuccessLoadData(user);
                            }
                        });
                    } else {
                        listener.onNoDataFound();
                    }
                    // The contact query started above runs by callback, so closing this cursor
                    // does not affect it.
                    cursor.close();
                } else {
                    listener.onNoDataFound();
                }
            }
        });
    }

    /**
     * Loads every contact row for the user and reports onNoDataFound for zero rows. The cursor is
     * closed only after the listener returns.
     */
    public void getContacts(String userId, final DbQueryRequestListener<ArrayList<Contact>> listener) {
        new QueryBuilder<>(context).table(Contact.class).where(ContactScheme.USER_ID).is(userId).query(new QueryBuilder.OnFinishedListener() {
            @Override
            public void onQueryFinished(Cursor cursor) {
                ArrayList<Contact> contacts = CursorUtil.cursorToList(cursor, Contact.class);
                if (contacts.size() > 0) {
                    listener.onSuccessLoadData(contacts);
                } else {
                    listener.onNoDataFound();
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Blocking contact load for one user. It returns an empty list when nothing matches, the same
     * as getContacts(String), which runs the same query.
     */
    public ArrayList<Contact> getContactsSync(String userId) {
        Cursor cursor = new QueryBuilder<>(context).table(Contact.class).where(ContactScheme.USER_ID).is(userId).query();
        ArrayList<Contact> contacts = CursorUtil.cursorToList(cursor, Contact.class);
        if (cursor != null) {
            cursor.close();
        }
        return contacts;
    }

    /**
     * Fetches the first contact row matching both the user id and the type, with the type compared
     * by the enum's name(). Used by the asynchronous insertContact to choose between update and
     * insert.
     */
    public void getContactByUserId(String userId, ContactType type, final DbQueryRequestListener<Contact> listener) {
        new QueryBuilder<>(context).table(Contact.class).where(ContactScheme.USER_ID).is(userId).where(ContactScheme.TYPE).is(type.name()).query(new QueryBuilder.OnFinishedListener() {
            @Override
            public void onQueryFinished(Cursor cursor) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    Contact contact = CursorUtil.cursorToObject(cursor, Contact.class);
                    if (contact != null) {
                        listener.onSuccessLoadData(contact);
                    } else {
                        listener.onNoDataFound();
                    }
                    cursor.close();
                } else {
                    listener.onNoDataFound();
                }
            }
        });
    }

    /**
     * Same query and result as getContactsSync.
     */
    public ArrayList<Contact> getContacts(String userId) {
        Cursor cursor = new QueryBuilder<>(context).table(Contact.class).where(ContactScheme.USER_ID).is(userId).query();
        ArrayList<Contact> contacts = CursorUtil.cursorToList(cursor, Contact.class);
        if (cursor != null) {
            cursor.close();
        }
        return contacts;
    }

    /**
     * All contacts of one type, across every user.
     */
    public ArrayList<Contact> getContactsByType(ContactType type) {
        Cursor cursor = new QueryBuilder<>(context).table(Contact.class).where(ContactScheme.TYPE).is(type.name()).query();
        ArrayList<Contact> contacts = CursorUtil.cursorToList(cursor, Contact.class);
        if (cursor != null) {
            cursor.close();
        }
        return contacts;
    }

    /**
     * Blocking form of the user-id-and-type lookup. It returns null when the cursor is null or
     * holds no matching row.
     */
    public Contact getContactByUserId(String userId, ContactType type) {
        Cursor cursor = new QueryBuilder<>(context).table(Contact.class).where(ContactScheme.USER_ID).is(userId).where(ContactScheme.TYPE).is(type.name()).query();
        Contact contact = null;
        if (cursor != null) {
            cursor.moveToFirst();
            contact = CursorUtil.cursorToObject(cursor, Contact.class);
            cursor.close();
        }
        return contact;
    }

    /**
     * Like getContactByUserId but keyed by lookup key and type; returns null when no row matches.
     */
    public Contact getContactByLookupKey(String lookupKey, ContactType type) {
        Cursor cursor = new QueryBuilder<>(context).table(Contact.class).where(ContactScheme.LOOKUP_KEY).is(lookupKey).where(ContactScheme.TYPE).is(type.name()).query();
        Contact contact = null;
        if (cursor != null) {
            cursor.moveToFirst();
            contact = CursorUtil.cursorToObject(cursor, Contact.class);
            cursor.close();
        }
        return contact;
    }

    /**
     * Counts widget rows while fetching only the _ID column; returns 0 when the cursor is null.
     */
    public int getWidgetsCount() {
        int count = 0;
        Cursor cursor = new QueryBuilder<>(context).table(Widget.class).projection(WidgetScheme._ID).query();
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * Checks for at least one widget row by limiting the query to a single _ID.
     */
    public boolean hasWidgets() {
        boolean hasWidgets = false;
        Cursor cursor = new QueryBuilder<>(context).table(Widget.class).projection(WidgetScheme._ID).limit(1).query();
        if (cursor != null) {
            hasWidgets = cursor.getCount() > 0 ? true : false;
                cursor.close();
        }
        return hasWidgets;
    }

    /**
     * Loads every widget row; an empty table reports onNoDataFound.
     */
    public void getWidgets(DbQueryRequestListener<ArrayList<Widget>> listener) {
        new QueryBuilder<>(context).table(Widget.class).query(new QueryBuilder.OnFinishedListener() {
            @Override
            public void onQueryFinished(Cursor cursor) {
                ArrayList<Widget> contacts = CursorUtil.cursorToList(cursor, Widget.class);
                if (contacts.size() > 0) {
                    listener.onSuccessLoadData(contacts);
                } else {
                    listener.onNoDataFound();
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Loads the widgets whose system id is any of widgetIds, OR-ing one SYSTEM_ID condition per
     * id. A null or empty list calls onNoDataFound at once, on the caller's thread, without
     * running a query.
     */
    public void getWidgets(ArrayList<Integer> widgetIds, final DbQueryRequestListener<ArrayList<Widget>> listener) {
        if (widgetIds != null && widgetIds.size() > 0) {
            QueryBuilder queryBuilder = new QueryBuilder<>(context).table(Widget.class);
            for (int i = 0; i < widgetIds.size(); i++) {
                queryBuilder.where(WidgetScheme.SYSTEM_ID).is(widgetIds.get(i));
                if (i >= widgetIds.size() - 1){
                    break;
                }
                queryBuilder.or();
            }
            queryBuilder.query(new QueryBuilder.OnFinishedListener() {
                @Override
                public void onQueryFinished(Cursor cursor) {
                    ArrayList<Widget> widgets = CursorUtil.cursorToList(cursor, Widget.class);
                    if (widgets.size() > 0) {
                        listener.onSuccessLoadData(widgets);
                    } else {
                        listener.onNoDataFound();
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            });
        } else {
            listener.onNoDataFound();
        }
    }

    /**
     * Looks up the widget by system id and reports the first matching row, or onNoDataFound.
     */
    public void getWidget(int widgetId, final DbQueryRequestListener<Widget> listener) {
        new QueryBuilder<>(context).table(Widget.class).where(WidgetScheme.SYSTEM_ID).is(widgetId).query(new QueryBuilder.OnFinishedListener() {
            @Override
            public void onQueryFinished(Cursor cursor) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    Widget widget = CursorUtil.cursorToObject(cursor, Widget.class);
                    if (widget != null) {
                        listener.onSuccessLoadData(widget);
                    } else {
                        listener.onNoDataFound();
                    }
                    cursor.close();
                } else {
                    listener.onNoDataFound();
                }
            }
        });
    }

    /**
     * Blocking form of getWidget; returns null when no row matches or the cursor is null.
     */
    public Widget getWidget(int widgetId) {
        Cursor cursor = new QueryBuilder<>(context).table(Widget.class).where(WidgetScheme.SYSTEM_ID).is(widgetId).query();
        Widget widget = null;
        if (cursor != null) {
            cursor.moveToFirst();
            widget = CursorUtil.cursorToObject(cursor, Widget.class);
            cursor.close();
        }
        return widget;
    }

    /**
     * Chains three loads: the widget by system id, then its users through the id/where/limit
     * overload of getUsers, then each user's contacts. onNoDataFound is reported when the widget
     * is missing or no users match. Otherwise the widget comes back with its user list set.
     */
    public void getWidgetWithUsersAndContacts(int widgetId, final String usersWhere, final int usersLimit, final DbQueryRequestListener<Widget> listener) {
        getWidget(widgetId, new DbQueryRequestListener<Widget>() {
            @Override
            public void onSuccessLoadData(final Widget widget) {
                // userIds is an underscore-joined string; for 4_8 the ids are 4 and 8. A null
                // value becomes an empty string, and splitting that gives one empty id, so the
                // clause tests for an empty id instead of dropping the id filter.
                getUsers((widget.getUserIds() != null ? widget.getUserIds() : "").split("_"), usersWhere, usersLimit, new DbQueryRequestListener<ArrayList<User>>() {
                    @Override
                    public void onSuccessLoadData(ArrayList<User> users) {
                        widget.setUsers(users);
                        listener.onSuccessLoadData(widget);
                    }

                    @Override
                    public void onNoDataFound() {
                        listener.onNoDataFound();
                    }
                });
            }

            @Override
            public void onNoDataFound() {
                listener.onNoDataFound();
            }
        });
    }

    /**
     * Blocking widget load that attaches users through getUsers(Widget, String), which orders them
     * by the widget's sort type. Users are loaded only when the widget exists and its id string is
     * non-null. Otherwise the widget is returned without a user list being set.
     */
    public Widget getWidgetWithUsersCustomSorting(int widgetId) {
        Widget widget = null;
        Cursor cursor = new QueryBuilder<>(context).table(Widget.class).where(WidgetScheme.SYSTEM_ID).is(widgetId).query();
        if (cursor != null) {
            cursor.moveToFirst();
            widget = CursorUtil.cursorToObject(cursor, Widget.class);
            cursor.close();
            if (widget != null && widget.getUserIds() != null) {
                ArrayList<User> users = getUsers(widget, widget.getUserIds());
                widget.setUsers(users);
            }
        }
        return widget;
    }

    /**
     * Returns the first SIM card phone row whose number equals phoneNumber, or null.
     */
    public SimCardPhone getSimCardPhone(String phoneNumber) {
        SimCardPhone simCardPhone = null;
        Cursor cursor = new QueryBuilder<>(context).table(SimCardPhone.class).where(SimCardPhoneScheme.PHONE_NUMBER).is(phoneNumber).query();
        if (cursor != null) {
            cursor.moveToFirst();
            simCardPhone = CursorUtil.cursorToObject(cursor, SimCardPhone.class);
            cursor.close();
        }
        return simCardPhone;
    }

    /**
     * Returns the missed count of the contact found by lookup key and type, or 0 when there is no
     * such contact.
     */
    public int getMissedCountByLookupKey(String lookupKey, ContactType type) {
        int missedCount = 0;
        Contact contact = getContactByLookupKey(lookupKey, type);
        if (contact != null) {
            missedCount = contact.getMissedCount();
        }
        return missedCount;
    }

    /**
     * Same as the lookup-key version, but finds the contact by user id and type.
     */
    public int getMissedCountByUserId(String userId, ContactType type) {
        int missedCount = 0;
        Contact contact = getContactByUserId(userId, type);
        if (contact != null) {
            missedCount = contact.getMissedCount();
        }
        return missedCount;
    }

    /**
     * Bulk insert of users; returns the int reported by the builder's list insert.
     */
    public int insertUsers(List<User> users) {
        return new QueryBuilder<>(context).table(User.class).insert(users);
    }

    /**
     * Inserts the user row only; the contacts held in the user object are not written here.
     */
    public void insertUser(final User user, final DbInsertRequestListener listener) {
        new QueryBuilder<>(context).table(User.class).insert(user, new QueryBuilder.SimpleOnFinishedListener() {
            @Override
            public void onInsertFinished() {
                listener.onInsertSuccess();
            }
        });
    }

    /**
     * Inserts the user, and once that insert finishes, writes each contact from the user's contact
     * map through insertContacts, which updates or inserts per user id and type. The listener
     * fires once the contacts are done, or right after the user insert when the map is empty.
     * getContacts() must not return null.
     */
    public void insertUserWithContacts(final User user, final DbInsertRequestListener listener) {
        new QueryBuilder<>(context).table(User.class).insert(user, new QueryBuilder.SimpleOnFinishedListener() {
            @Override
            public void onInsertFinished() {
                if (user.getContacts().size() > 0) {
                    List<Contact> contacts = ConvertUtils.convertContactHashMapToList(user.getContacts());
                    insertContacts(contacts, new DbInsertRequestListener() {
                        @Override
                        public void onInsertSuccess() {
                            listener.onInsertSuccess();
                        }
                    });
                } else {
                    listener.onInsertSuccess();
                }
            }
        });
    }

    /**
     * Blocking single-user insert that returns the Uri reported by the builder.
     */
    public Uri insertUser(User user) {
        return new QueryBuilder<>(context).table(User.class).insert(user);
    }

    /**
     * Blocking update-or-insert. If a contact with the same user id and type already exists, that
     * row is updated through updateContactByUserId; otherwise a new row is inserted. The stored
     * type string is converted back to a ContactType for the lookup.
     */
    public void insertContact(final Contact contact) {
        ContactType type = ContactType.getContactTypeByName(contact.getType());
        Contact existContact = getContactByUserId(contact.getUserId(), type);
        if (existContact != null) {
            updateContactByUserId(contact);
        } else {
            new QueryBuilder<>(context).table(Contact.class).insert(contact);
        }
    }

    /**
     * Runs the asynchronous update-or-insert for each contact and reports success from the
     * callback of the contact whose lastIndexOf is the final position.
     */
    public void insertContacts(final List<Contact> contacts, final DbInsertRequestListener listener) {
        for (Contact contact : contacts) {
            insertContact(contact, new DbInsertRequestListener() {
                @Override
                public void onInsertSuccess() {
                    if (contacts.lastIndexOf(contact) == contacts.size() - 1) {
                        listener.onInsertSuccess();
                    }
                }
            });
        }
        // An empty list starts no writes, so success is reported directly; without this check the
        // listener would never be called.
        if (contacts.isEmpty()) {
            listener.onInsertSuccess();
        }
    }

    /**
     * Asynchronous update-or-insert. It looks up the existing row by user id and type, then
     * updates that row or inserts a new one, and reports success once either write has finished.
     */
    public void insertContact(final Contact contact, final DbInsertRequestListener listener) {
        ContactType type = ContactType.getContactTypeByName(contact.getType());
        getContactByUserId(contact.getUserId(), type, new DbQueryRequestListener<Contact>() {
            @Override
            public void onSuccessLoadData(Contact existContact) {
                updateContactByUserId(contact, new DbUpdateRequestListener() {
                    @Override
                    public void onUpdateSuccess() {
                        listener.onInsertSuccess();
                    }
                });
            }

            @Override
            public void onNoDataFound() {
                new QueryBuilder<>(context).table(Contact.class).insert(contact, new QueryBuilder.SimpleOnFinishedListener() {
                    @Override
                    public void onInsertFinished() {
                        listener.onInsertSuccess();
                    }
                });
            }
        });

    }

    /**
     * Bulk widget insert that reports success when the builder's insert callback runs.
     */
    public void insertWidgets(final List<Widget> widgets, final DbInsertRequestListener listener) {
        new QueryBuilder<>(context).table(Widget.class).insert(widgets, new QueryBuilder.SimpleOnFinishedListener() {
            @Override
            public void onInsertFinished() {
                listener.onInsertSuccess();
            }
        });
    }

    public void insertWidget(final Widget widget, final DbInsertRequestListener listener) {
        new QueryBuilder<>(context).table(Widget.class).insert(widget, new QueryBuilder.SimpleOnFinishedListener() {
            @Override
            public void onInsertFinished() {
                listener.onInsertSuccess();
            }
        });
    }

    /**
     * Blocking SIM card phone insert that returns the builder's Uri.
     */
    public Uri insertSimCardPhone(SimCardPhone simCardPhone) {
        return new QueryBuilder<>(context).table(SimCardPhone.class).insert(simCardPhone);
    }

    /**
     * Removes the user's contacts before the user row. The returned count covers only the deleted
     * user rows.
     */
    public int deleteUser(String userId) {
        deleteContacts(userId);
        return new QueryBuilder<>(context).table(User.class).where(UserScheme.ID).is(userId).delete();
    }

    public int deleteContact(String contactId) {
        return new QueryBuilder<>(context).table(Contact.class).where(ContactScheme.ID).is(contactId).delete();
    }

    /**
     * Deletes every contact row of the user and returns the count reported by delete.
     */
    public int deleteContacts(String userId) {
        return new QueryBuilder<>(context).table(Contact.class).where(ContactScheme.USER_ID).is(userId).delete();
    }

    /**
     * Deletes by the widget's system id, the same key the getWidget methods use.
     */
    public int deleteWidgetBySystemId(int widgetId) {
        return new QueryBuilder<>(context).table(Widget.class).where(WidgetScheme.SYSTEM_ID).is(widgetId).delete();
    }

    public int deleteSimCardPhone(String phoneNumber) {
        return new QueryBuilder<>(context).table(SimCardPhone.class).where(SimCardPhoneScheme.PHONE_NUMBER).is(phoneNumber).delete();
    }

    /**
     * Updates the contact rows whose social id and type match the given contact, writing that
     * contact's values. The type is taken as a raw string here, not through ContactType.
     */
    public int updateContactBySocialId(Contact contact) {
        return new QueryBuilder<>(context)
                .table(Contact.class)
                .where(ContactScheme.SOCIAL_ID).is(contact.getSocialId())
                .where(ContactScheme.TYPE).is(contact.getType())
                .update(contact);
    }

    public int updateContactByLookupKey(Contact contact) {
        return new QueryBuilder<>(context)
                .table(Contact.class)
                .where(ContactScheme.LOOKUP_KEY).is(contact.getLookupKey())
                .where(ContactScheme.TYPE).is(contact.getType())
                .update(contact);
    }

    /**
     * The row selection used by both update-or-insert paths: user id plus type.
     */
    public int updateContactByUserId(Contact contact) {
        return new QueryBuilder<>(context)
                .table(Contact.class)
                .where(ContactScheme.USER_ID).is(contact.getUserId())
                .where(ContactScheme.TYPE).is(contact.getType())
                .update(contact);
    }

    /**
     * Callback form of updateContactByUserId; reports success when the update finishes.
     */
    public void updateContactByUserId(Contact contact, final DbUpdateRequestListener listener) {
        new QueryBuilder<>(context)
                .table(Contact.class)
                .where(ContactScheme.USER_ID).is(contact.getUserId())
                .where(ContactScheme.TYPE).is(contact.getType())
                .update(contact, new QueryBuilder.SimpleOnFinishedListener() {
                    @Override
                    public void onUpdateFinished() {
                        listener.onUpdateSuccess();
                    }
                });
    }

    /**
     * Sets the missed count on the rows matching the lookup key and type. The update uses a fresh
     * Contact that carries only the new count.
     */
    public int updateMissedCountByContactId(final String lookupKey, final int missedCount, ContactType type) {
        Contact contact = new Contact();
        contact.setMissedCount(missedCount);
        return new QueryBuilder<>(context)
                .table(Contact.class)
                .where(ContactScheme.LOOKUP_KEY).is(lookupKey)
                .where(ContactScheme.TYPE).is(type.name())
                .update(contact);
    }

    /**
     * Same as updateMissedCountByContactId, but matches rows by social id.
     */
    public int updateMissedCountBySocialId(final String socialId, final int missedCount, ContactType type) {
        Contact contact = new Contact();
        contact.setMissedCount(missedCount);
        return new QueryBuilder<>(context)
                .table(Contact.class)
                .where(ContactScheme.SOCIAL_ID).is(socialId)
                .where(ContactScheme.TYPE).is(type.name())
                .update(contact);
    }

    /**
     * Writes the latest SMS state to the sms-type contact row for lookupKey. The unread count goes
     * into the missed count, along with the missed number, last text, date, number and the
     * several-threads flag.
     */
    public int updateSmsData(String lookupKey,
                             int unreadSmsCount,
                             String lastSmsText,
                             long lastSmsDate,
                             Boolean unreadSmsInSeveralThread,
                             String lastSmsNumber,
                             String missedNumber) {

        Contact contact = new Contact();
        contact.setMissedCount(unreadSmsCount);
        contact.setMissedNumber(missedNumber);
        contact.setLastMessageText(lastSmsText);
        contact.setLastMessageDate(lastSmsDate);
        contact.setUnreadMessageInSeveralThread(unreadSmsInSeveralThread);
        contact.setLastNumber(lastSmsNumber);

        return new QueryBuilder<>(context)
                .table(Contact.class)
                .where(ContactScheme.LOOKUP_KEY).is(lookupKey)
                .where(ContactScheme.TYPE).is(ContactType.sms.name())
                .update(contact);
    }


    /**
     * Sets the online status of the contact with this id and type.
     */
    public int updateOnlineStatus(String id, ContactType type, String status) {
        Contact contact = new Contact();
        contact.setOnlineStatus(status);
        return new QueryBuilder<>(context)
                .table(Contact.class)
                .where(ContactScheme.ID).is(id)
                .where(ContactScheme.TYPE).is(type.name())
                .update(contact);
    }

}
