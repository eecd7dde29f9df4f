package com.ua.selvirex.contacthdwidgets.actions;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The phone's contacts for the tests: contacts (id, lookup key, name) and their data rows (a
 * mimetype and data1..data3), answered the way the contacts provider answers the app's queries:
 * the lookup URI, a contact's URI, the data table and its phones/emails/postals views (by contact
 * id and mimetype), the phone lookup and the groups. Register with
 * Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY).
 */
public final class FakeContactsProvider extends ContentProvider {
    public static final List<Map<String, Object>> contacts = new ArrayList<>();
    public static final List<Map<String, Object>> data = new ArrayList<>();
    private static final Pattern INLINE_MIMETYPE = Pattern.compile("mimetype='([^']+)'");

    public static void reset() {
        contacts.clear();
        data.clear();
    }

    public static void addContact(long id, String lookupKey, String name) {
        Map<String, Object> row = new HashMap<>();
        row.put("_id", id);
        row.put("lookup", lookupKey);
        row.put("display_name", name);
        contacts.add(row);
    }

    /** A data row of the contact: data1 the value (number, address, URL), data2 its type. */
    public static void addData(long contactId, String mimetype, String data1, Integer data2) {
        Map<String, Object> contact = null;
        for (Map<String, Object> c : contacts) {
            if (((Long) c.get("_id")) == contactId) contact = c;
        }
        Map<String, Object> row = new HashMap<>();
        row.put("_id", (long) (data.size() + 100));
        row.put("contact_id", contactId);
        row.put("lookup", contact.get("lookup"));
        row.put("display_name", contact.get("display_name"));
        row.put("has_phone_number", 1);
        row.put("mimetype", mimetype);
        row.put("data1", data1);
        row.put("data2", data2);
        data.add(row);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> path = uri.getPathSegments();
        List<Map<String, Object>> rows = new ArrayList<>();
        if (path.size() >= 3 && path.get(0).equals("contacts") && path.get(1).equals("lookup")) {
            for (Map<String, Object> c : contacts) {
                if (path.get(2).equals(c.get("lookup"))) rows.add(c);
            }
        } else if (path.size() == 2 && path.get(0).equals("contacts")) {
            for (Map<String, Object> c : contacts) {
                if (String.valueOf(c.get("_id")).equals(path.get(1))) rows.add(c);
            }
        } else if (path.size() >= 1 && path.get(0).equals("phone_lookup")) {
            for (Map<String, Object> d : data) {
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(d.get("mimetype")) && path.get(1).equals(d.get("data1"))) rows.add(d);
            }
        } else if (path.size() >= 1 && path.get(0).equals("data")) {
            String mimetype = null;
            if (path.size() > 1) {
                switch (path.get(1)) {
                    case "phones": mimetype = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE; break;
                    case "emails": mimetype = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE; break;
                    case "postals": mimetype = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE; break;
                    default: break;
                }
            }
            List<String> inline = new ArrayList<>();
            if (selection != null) {
                Matcher m = INLINE_MIMETYPE.matcher(selection);
                while (m.find()) inline.add(m.group(1));
            }
            for (Map<String, Object> d : data) {
                if (mimetype != null && !mimetype.equals(d.get("mimetype"))) continue;
                if (!inline.isEmpty() && !inline.contains(d.get("mimetype"))) continue;
                if (selection != null && selection.startsWith("contact_id = ?") && args != null
                        && !args[0].equals(String.valueOf(d.get("contact_id")))) continue;
                if (selection != null && selection.contains("mimetype = ?") && args != null
                        && !args[args.length - 1].equals(d.get("mimetype"))) continue;
                rows.add(d);
            }
        }
        if (projection == null) projection = new String[]{"_id", "contact_id", "lookup", "display_name", "mimetype", "data1", "data2"};
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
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
