package com.ua.selvirex.contacthdwidgets.screens.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import unnamed.ContactSyncer;

/**
 * Importing a phone contact for a widget: ContactSyncer reads the contact behind a lookup key
 * from the contacts provider (here a small stand-in answering one contact) and builds the user
 * with its call and SMS contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncerTest {

    /** One phone contact: id 7, lookup key "ann-key", name Ann Lee, one number (found by lookup key). */
    public static final class PhoneContactsProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String path = uri.getPath() == null ? "" : uri.getPath();
            Map<String, Object> row = new HashMap<>();
            if (path.startsWith("/contacts/lookup/")) {
                if (!path.contains("ann-key")) {
                    return new MatrixCursor(projection);
                }
                row.put("_id", 7L);
                row.put("lookup", "ann-key");
                row.put("photo_uri", null);
                row.put("photo_thumb_uri", null);
            } else if (path.startsWith("/data/phones")) {
                row.put("data1", "+380 50 123 45 67");
            } else if (path.equals("/data") && args != null && args.length > 0
                    && "vnd.android.cursor.item/name".equals(args[0])) {
                row.put("display_name", "Ann Lee");
                row.put("data2", "Ann");
                row.put("data3", "Lee");
                row.put("data5", "");
                row.put("is_super_primary", 1);
                row.put("account_type_and_data_set", "com.google");
            } else {
                return new MatrixCursor(projection == null ? new String[]{"_id"} : projection);
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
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
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private ContactSyncer syncer;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PhoneContactsProvider.class, "com.android.contacts");
        Context context = RuntimeEnvironment.getApplication();
        syncer = new ContactSyncer(context, new ContactManager(context, null));
    }

    @Test
    public void aPhoneContactBecomesAUserWithItsNumber() {
        User user = syncer.loadUser("ann-key", "user-1");

        assertNotNull(user);
        assertEquals("user-1", user.getId());
        assertEquals(7L, user.getContactId());
        assertEquals("ann-key", user.getLookupKey());
        assertEquals("Ann Lee", user.getName());
        assertEquals("Ann", user.getFirstName());
        assertEquals("Lee", user.getLastName());
        Map<ContactType, Contact> contacts = user.getContacts();
        assertTrue(contacts.containsKey(ContactType.CONTACT_CARD));
        assertEquals("+380 50 123 45 67", contacts.get(ContactType.CALL).getPhoneNumber());
        assertEquals("+380 50 123 45 67", contacts.get(ContactType.SMS).getPhoneNumber());
        assertEquals("user-1", contacts.get(ContactType.CALL).getUserId());
    }

    @Test
    public void aLookupKeyThatNoLongerResolvesGivesNoUser() {
        assertNull(syncer.loadUser("gone-key", "user-2"));
    }
}
