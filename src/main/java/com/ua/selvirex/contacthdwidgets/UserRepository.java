/*
 * Reads users and writes widgets through two DAO objects, holder and userDao. getUsers builds an
 * SQL IN-list query over user ids, optionally with a LIMIT, and maps cursor rows to User objects,
 * optionally attaching contacts keyed by type. insertWidget, insertWidgets and deleteAll each do
 * one write against the widget DAO's database. observeUsers maps a stream of the widget with a
 * given system id through WidgetContactsLoader. Every database block calls b() and c() first, o()
 * only after the work succeeds, and l() in a finally block, so l() always follows c() even on
 * failure.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.WidgetConfig;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class UserRepository {
    /**
     * The WidgetDao used by deleteAll, observeUsers, insertWidget and insertWidgets; its database
     * field is the one those writes run against.
     */
    public final WidgetDao holder;
    /**
     * Supplies the database, the contact loader and getUsersWithContacts used by getUsers.
     */
    public final ContactRepository2 userDao;
    public final WidgetClickActionDao widgetDao;
    public final BitmapCache2 contactDao;

    public UserRepository(WidgetDao holder, ContactRepository2 userDao, WidgetClickActionDao widgetDao, BitmapCache2 contactDao, AppDatabase db) {
        this.holder = holder;
        this.userDao = userDao;
        this.widgetDao = widgetDao;
        this.contactDao = contactDao;
    }

    /**
     * Maps each WidgetConfig for the type to a new widget via createWidget, keeping config order;
     * g31.p receives the parameter name and value before any work.
     */
    public static ArrayList createWidgets(WidgetType widgetType) {
        g31.p("widgetType", widgetType);
        ArrayList widgetConfigs = WidgetConfigProvider.getConfigs(widgetType);
        ArrayList arrayList = new ArrayList(fs.d(widgetConfigs, 10));
        Iterator iterator = widgetConfigs.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((WidgetConfig) iterator.next()).createWidget());
        }
        return arrayList;
    }

    /**
     * Takes a statement from holder.resetStatement with a() and executes it once with c(), between
     * the database's c() and l() and followed by o(). The outer finally passes the statement back
     * to the pool's c() even when the execution or o() throws.
     */
    public final void deleteAll() {
        WidgetDao widgetDao = this.holder;
        AppDatabase appDatabase = widgetDao.database;
        appDatabase.b();
        ma2 sqlStatementPool = widgetDao.resetStatement;
        cw0 acquire = sqlStatementPool.a();
        try {
            appDatabase.c();
            try {
                acquire.c();
                appDatabase.o();
            } finally {
                appDatabase.l();
            }
        } finally {
            sqlStatementPool.c(acquire);
        }
    }

    /**
     * Returns users whose ids are in list, ordered by name ascending and limited to i rows when i
     * > 0. With withContacts2, each User also gets its contacts, stored in a map keyed by contact
     * type. There are three branches: contacts with any limit, no contacts with a limit, and no
     * contacts without a limit.
     */
    public final List getUsers(int i, List list, boolean withContacts2) {
        List usersWithContacts;
        ContactRepository2 userDao = this.userDao;
        AppDatabase appDatabase = userDao.database;
        // No query runs for an empty id list; the shared uk0.k value is returned instead.
        if (list.isEmpty()) {
            return uk0.k;
        }
        int i3 = 1;
        if (withContacts2) {
            ArrayList arrayList;
            if (i > 0) {
                // The statement takes the ids first and then one LIMIT argument, so it has size +
                // 1 arguments. For example, with ids [a, b, c] and i = 5, positions 1 to 3 take a,
                // b and c, and position 4 takes 5.
                StringBuilder n = uy.r("SELECT * FROM User WHERE id IN (");
                int size = list.size();
                jy0.b(size, n);
                n.append(") ORDER BY name ASC LIMIT ");
                n.append("?");
                String string = n.toString();
                int i2 = size + 1;
                i32 acquire = i32.c(i2, string);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String str2 = (String) iterator.next();
                    // Argument positions start at 1, so i3 begins at 1 and advances once per id.
                    acquire.j(i3, str2);
                    i3++;
                }
                // The limit is bound last, at position size + 1, after every id.
                acquire.C(i2, i);
                appDatabase.b();
                appDatabase.c();
                try {
                    Cursor query = fs.E(appDatabase, acquire, true);
                    try {
                        // Column indexes are looked up once by name before any row is read.
                        int columnIndexOrThrow = d00.i(query, "id");
                        int columnIndexOrThrow2 = d00.i(query, "contactId");
                        int columnIndexOrThrow3 = d00.i(query, "lookupKey");
                        int columnIndexOrThrow4 = d00.i(query, "name");
                        int columnIndexOrThrow5 = d00.i(query, "firstName");
                        int columnIndexOrThrow6 = d00.i(query, "lastName");
                        int columnIndexOrThrow7 = d00.i(query, "middleName");
                        int columnIndexOrThrow8 = d00.i(query, "littlePhotoUri");
                        int columnIndexOrThrow9 = d00.i(query, "smallPhotoUri");
                        int columnIndexOrThrow10 = d00.i(query, "middlePhotoUri");
                        int columnIndexOrThrow11 = d00.i(query, "bigPhotoUri");
                        int columnIndexOrThrow12 = d00.i(query, "circlePhotoUri");
                        int columnIndexOrThrow13 = d00.i(query, "flowerMenuIds");
                        // The first pass over the rows records each distinct user id as a key with
                        // an empty list. This way loadContactsByUserIds receives every id in a
                        // single call before the rows are mapped.
                        xc arrayMap = new xc(0);
                        while (query.moveToNext()) {
                            String string2 = query.getString(columnIndexOrThrow);
                            if (!arrayMap.containsKey(string2)) {
                                arrayMap.put(string2, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row; without it the second loop would start
                        // past the end and produce no users.
                        query.moveToPosition(-1);
                        userDao.loadContactsByUserIds(arrayMap);
                        // Sized from the row count. This second walk builds one User per row from
                        // the columns found above.
                        arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            String string3 = query.getString(columnIndexOrThrow);
                            long j = query.getLong(columnIndexOrThrow2);
                            String string4 = query.getString(columnIndexOrThrow3);
                            User user = new User(string3, j, string4);
                            user.setName(query.getString(columnIndexOrThrow4));
                            user.setFirstName(query.getString(columnIndexOrThrow5));
                            user.setLastName(query.getString(columnIndexOrThrow6));
                            user.setMiddleName(query.getString(columnIndexOrThrow7));
                            // Each photo URI column is checked with isNull first and stored as
                            // Java null when empty.
                            user.setLittlePhotoUri(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                            user.setSmallPhotoUri(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                            user.setMiddlePhotoUri(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                            user.setBigPhotoUri(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                            user.setCirclePhotoUri(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                            user.setFlowerMenuIds(query.getString(columnIndexOrThrow13));
                            // Fetches the list filed under this row's id in the first pass; rows
                            // with the same id get the same list instance.
                            ArrayList arrayList2 = (ArrayList) arrayMap.get(query.getString(columnIndexOrThrow));
                            UserWithContacts userWithContacts = new UserWithContacts();
                            userWithContacts.user = user;
                            userWithContacts.setContacts(arrayList2);
                            arrayList.add(userWithContacts);
                        }
                        // o() runs only after every row is mapped. The finally blocks then close
                        // the cursor, call l() on the statement and l() on the database, in that
                        // order, even when mapping throws.
                        appDatabase.o();
                    } finally {
                        query.close();
                        acquire.l();
                    }
                } finally {
                    appDatabase.l();
                }
            } else {
                // With no limit, userDao.getUsersWithContacts runs the query and loads the
                // contacts itself.
                arrayList = userDao.getUsersWithContacts(list);
            }
            // Flattens each UserWithContacts into its User, with contacts in a LinkedHashMap keyed
            // by getType(). A later contact of the same type replaces the earlier value but keeps
            // the earlier position.
            ArrayList arrayList3 = new ArrayList(fs.d(arrayList, 10));
            Iterator iterator2 = arrayList.iterator();
            while (iterator2.hasNext()) {
                UserWithContacts userWithContacts2 = (UserWithContacts) iterator2.next();
                User user2 = userWithContacts2.getUser();
                Iterable<Contact> contacts = userWithContacts2.getContacts();
                // The capacity from zc1.B is raised to at least 16.
                int capacity = zc1.B(fs.d(contacts, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Contact contact : contacts) {
                    linkedHashMap.put(contact.getType(), contact);
                }
                user2.setContacts(zc1.H(linkedHashMap));
                arrayList3.add(userWithContacts2.getUser());
            }
            usersWithContacts = arrayList3;
        } else if (i > 0) {
            StringBuilder n2 = uy.r("SELECT * FROM User WHERE id IN (");
            int size2 = list.size();
            jy0.b(size2, n2);
            n2.append(") ORDER BY name ASC LIMIT ");
            n2.append("?");
            String string5 = n2.toString();
            int i4 = size2 + 1;
            i32 acquire2 = i32.c(i4, string5);
            Iterator iterator3 = list.iterator();
            int i5 = 1;
            while (iterator3.hasNext()) {
                String str3 = (String) iterator3.next();
                acquire2.j(i5, str3);
                i5++;
            }
            acquire2.C(i4, i);
            appDatabase.b();
            appDatabase.c();
            try {
                Cursor query2 = fs.E(appDatabase, acquire2, false);
                try {
                    int columnIndexOrThrow14 = d00.i(query2, "id");
                    int columnIndexOrThrow15 = d00.i(query2, "contactId");
                    int columnIndexOrThrow16 = d00.i(query2, "lookupKey");
                    int columnIndexOrThrow17 = d00.i(query2, "name");
                    int columnIndexOrThrow18 = d00.i(query2, "firstName");
                    int columnIndexOrThrow19 = d00.i(query2, "lastName");
                    int columnIndexOrThrow20 = d00.i(query2, "middleName");
                    int columnIndexOrThrow21 = d00.i(query2, "littlePhotoUri");
                    int columnIndexOrThrow22 = d00.i(query2, "smallPhotoUri");
                    int columnIndexOrThrow23 = d00.i(query2, "middlePhotoUri");
                    int columnIndexOrThrow24 = d00.i(query2, "bigPhotoUri");
                    int columnIndexOrThrow25 = d00.i(query2, "circlePhotoUri");
                    int columnIndexOrThrow26 = d00.i(query2, "flowerMenuIds");
                    // Same per-row mapping as the contacts branch, minus the contact lookup.
                    ArrayList arrayList4 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        String string6 = query2.getString(columnIndexOrThrow14);
                        long j2 = query2.getLong(columnIndexOrThrow15);
                        String string7 = query2.getString(columnIndexOrThrow16);
                        User user3 = new User(string6, j2, string7);
                        user3.setName(query2.getString(columnIndexOrThrow17));
                        user3.setFirstName(query2.getString(columnIndexOrThrow18));
                        user3.setLastName(query2.getString(columnIndexOrThrow19));
                        user3.setMiddleName(query2.getString(columnIndexOrThrow20));
                        user3.setLittlePhotoUri(query2.isNull(columnIndexOrThrow21) ? null : query2.getString(columnIndexOrThrow21));
                        user3.setSmallPhotoUri(query2.isNull(columnIndexOrThrow22) ? null : query2.getString(columnIndexOrThrow22));
                        user3.setMiddlePhotoUri(query2.isNull(columnIndexOrThrow23) ? null : query2.getString(columnIndexOrThrow23));
                        user3.setBigPhotoUri(query2.isNull(columnIndexOrThrow24) ? null : query2.getString(columnIndexOrThrow24));
                        user3.setCirclePhotoUri(query2.isNull(columnIndexOrThrow25) ? null : query2.getString(columnIndexOrThrow25));
                        user3.setFlowerMenuIds(query2.getString(columnIndexOrThrow26));
                        arrayList4.add(user3);
                    }
                    appDatabase.o();
                    // usersWithContacts is assigned only after o() succeeds; if anything throws,
                    // the finally blocks still run and the exception propagates.
                    usersWithContacts = arrayList4;
                } finally {
                    query2.close();
                    acquire2.l();
                }
            } finally {
                appDatabase.l();
            }
        } else {
            // No limit: the SQL ends at ORDER BY, so only the ids are bound.
            StringBuilder n3 = uy.r("SELECT * FROM User WHERE id IN (");
            int size3 = list.size();
            jy0.b(size3, n3);
            n3.append(") ORDER BY name ASC");
            String string8 = n3.toString();
            // The argument count is size3, not size3 + 1, because no LIMIT placeholder follows.
            i32 acquire3 = i32.c(size3, string8);
            Iterator iterator4 = list.iterator();
            int i6 = 1;
            while (iterator4.hasNext()) {
                String str4 = (String) iterator4.next();
                acquire3.j(i6, str4);
                i6++;
            }
            appDatabase.b();
            appDatabase.c();
            try {
                Cursor query3 = fs.E(appDatabase, acquire3, false);
                try {
                    int columnIndexOrThrow27 = d00.i(query3, "id");
                    int columnIndexOrThrow28 = d00.i(query3, "contactId");
                    int columnIndexOrThrow29 = d00.i(query3, "lookupKey");
                    int columnIndexOrThrow30 = d00.i(query3, "name");
                    int columnIndexOrThrow31 = d00.i(query3, "firstName");
                    int columnIndexOrThrow32 = d00.i(query3, "lastName");
                    int columnIndexOrThrow33 = d00.i(query3, "middleName");
                    int columnIndexOrThrow34 = d00.i(query3, "littlePhotoUri");
                    int columnIndexOrThrow35 = d00.i(query3, "smallPhotoUri");
                    int columnIndexOrThrow36 = d00.i(query3, "middlePhotoUri");
                    int columnIndexOrThrow37 = d00.i(query3, "bigPhotoUri");
                    int columnIndexOrThrow38 = d00.i(query3, "circlePhotoUri");
                    int columnIndexOrThrow39 = d00.i(query3, "flowerMenuIds");
                    // Rows are mapped one per User with no second pass, since no contacts are
                    // loaded here.
                    ArrayList arrayList5 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        String string9 = query3.getString(columnIndexOrThrow27);
                        long j3 = query3.getLong(columnIndexOrThrow28);
                        String string10 = query3.getString(columnIndexOrThrow29);
                        User user4 = new User(string9, j3, string10);
                        user4.setName(query3.getString(columnIndexOrThrow30));
                        user4.setFirstName(query3.getString(columnIndexOrThrow31));
                        user4.setLastName(query3.getString(columnIndexOrThrow32));
                        user4.setMiddleName(query3.getString(columnIndexOrThrow33));
                        user4.setLittlePhotoUri(query3.isNull(columnIndexOrThrow34) ? null : query3.getString(columnIndexOrThrow34));
                        user4.setSmallPhotoUri(query3.isNull(columnIndexOrThrow35) ? null : query3.getString(columnIndexOrThrow35));
                        user4.setMiddlePhotoUri(query3.isNull(columnIndexOrThrow36) ? null : query3.getString(columnIndexOrThrow36));
                        user4.setBigPhotoUri(query3.isNull(columnIndexOrThrow37) ? null : query3.getString(columnIndexOrThrow37));
                        user4.setCirclePhotoUri(query3.isNull(columnIndexOrThrow38) ? null : query3.getString(columnIndexOrThrow38));
                        user4.setFlowerMenuIds(query3.getString(columnIndexOrThrow39));
                        arrayList5.add(user4);
                    }
                    appDatabase.o();
                    usersWithContacts = arrayList5;
                } finally {
                    query3.close();
                    acquire3.l();
                }
            } finally {
                appDatabase.l();
            }
        }
        return usersWithContacts;
    }

    /**
     * Observes the widget whose system id is widgetId. Each emission is mapped through a
     * WidgetContactsLoader built from this repository, limitContacts, withContacts and widgetId,
     * wrapped in an ErrorHandler.
     */
    public final ObservableMap observeUsers(int widgetId, int limitContacts, boolean withContacts) {
        tb2 observeWidgetFlowBySystemId = this.holder.observeWidgetBySystemId(widgetId);
        WidgetContactsLoader widgetContactsLoader = new WidgetContactsLoader(this, limitContacts, withContacts, widgetId);
        return new ObservableMap(observeWidgetFlowBySystemId, new ErrorHandler(23, widgetContactsLoader), 2);
    }

    /**
     * Sets insertTimestamp on the caller's widget object to the current wall-clock millis before
     * writing, so the caller's instance is changed too. The write goes through
     * clickActionInsertAdapter.f between c() and l(), with o() after it succeeds.
     */
    public final void insertWidget(Widget widget) {
        g31.p("widget", widget);
        widget.setInsertTimestamp(System.currentTimeMillis());
        WidgetDao widgetDao = this.holder;
        AppDatabase appDatabase = widgetDao.database;
        appDatabase.b();
        appDatabase.c();
        try {
            widgetDao.clickActionInsertAdapter.f(widget);
            appDatabase.o();
        } finally {
            appDatabase.l();
        }
    }

    /**
     * Unlike insertWidget, this does not set insertTimestamp on the widgets. The whole list goes
     * through clickActionInsertAdapter.e in one c(), o() and l() block, so one failure leaves o()
     * uncalled for the whole list.
     */
    public final void insertWidgets(List list) {
        WidgetDao widgetDao = this.holder;
        AppDatabase appDatabase = widgetDao.database;
        appDatabase.b();
        appDatabase.c();
        try {
            widgetDao.clickActionInsertAdapter.e(list);
            appDatabase.o();
        } finally {
            appDatabase.l();
        }
    }
}
