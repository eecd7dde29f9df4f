package com.ua.selvirex.contacthdwidgets.actions;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone's contacts for the tests: contacts (id, lookup key, name), their data rows (a mimetype,
 * data1 and data2) and groups, kept in SQLite tables that answer the app's selections as the
 * contacts provider does, on the lookup URI, a contact's URI, the data table and its
 * phones/emails/postals views, the phone lookup and the groups. Register with
 * Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY).
 */
public final class FakeContactsProvider extends ContentProvider {
    private static final List<String> COLUMNS = Arrays.asList("_id", "contact_id", "lookup", "display_name",
            "has_phone_number", "mimetype", "data1", "data2", "data3", "data5", "title", "account_type", "deleted");
    private static SQLiteDatabase db;

    public static void reset() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"contacts", "data", "groups"}) {
            db.execSQL("CREATE TABLE " + table + " (" + String.join(" TEXT,", COLUMNS) + " TEXT)");
        }
    }

    public static void addContact(long id, String lookupKey, String name) {
        db.execSQL("INSERT INTO contacts (_id, lookup, display_name) VALUES (?, ?, ?)", new Object[]{id, lookupKey, name});
    }

    /** A data row of the contact: data1 the value (number, address, URL, group id), data2 its type. */
    public static void addData(long contactId, String mimetype, String data1, Integer data2) {
        db.execSQL("INSERT INTO data SELECT (SELECT count(*) + 100 FROM data), _id, lookup, display_name, 1, ?, ?, ?, NULL, NULL, NULL, NULL, 0"
                + " FROM contacts WHERE _id = ?", new Object[]{mimetype, data1, data2, contactId});
    }

    public static void addGroup(long id, String title) {
        db.execSQL("INSERT INTO groups (_id, title, account_type, deleted) VALUES (?, ?, 'com.google', 0)", new Object[]{id, title});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> path = uri.getPathSegments();
        String table = path.get(0);
        String where = null;
        List<String> whereArgs = new ArrayList<>(args == null ? List.of() : Arrays.asList(args));
        if (table.equals("contacts") && path.size() > 1) {
            where = path.get(1).equals("lookup") ? "lookup = ?" : "_id = ?";
            whereArgs.add(path.get(path.get(1).equals("lookup") ? 2 : 1));
        } else if (table.equals("phone_lookup")) {
            table = "data";
            where = "mimetype = '" + CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "' AND data1 = ?";
            whereArgs.add(path.get(1));
        } else if (!Arrays.asList("contacts", "data", "groups").contains(table)) {
            return new MatrixCursor(projection == null ? new String[]{"_id"} : projection);
        } else if (table.equals("data") && path.size() > 1) {
            String kind = path.get(1);
            where = "mimetype = '" + (kind.equals("phones") ? CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    : kind.equals("emails") ? CommonDataKinds.Email.CONTENT_ITEM_TYPE : CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE) + "'";
        }
        if (where != null) {
            selection = selection == null ? where : "(" + selection + ") AND " + where;
        }
        String[] columns = projection == null ? COLUMNS.toArray(new String[0]) : projection.clone();
        for (int i = 0; i < columns.length; i++) {
            if (!COLUMNS.contains(columns[i])) columns[i] = "NULL AS " + columns[i];
        }
        return db.query(table, columns, selection, whereArgs.toArray(new String[0]), null, null, sortOrder, uri.getQueryParameter("limit"));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
