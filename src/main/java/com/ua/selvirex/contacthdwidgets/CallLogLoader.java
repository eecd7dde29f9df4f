/*
 * Builds a list of recent call-log entries as User objects. loadRecentCalls checks the call-log
 * permission, queries the system call log newest first, and turns each row into a User through
 * buildUser. buildUser attaches a CALL contact and an SMS contact and enriches them from the
 * ContactManager's phone lookup. Consecutive rows with the same number and call type collapse into
 * one entry with a higher event count. The count is then appended to the display name.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import unnamed.CursorUtil;
import unnamed.PermissionChecks;

public final class CallLogLoader {
    public final Context context;
    public final ContactManager repository;

    public CallLogLoader(Context context, ContactManager repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Returns at most loadCount merged entries. The list is empty when loadCount is zero or
     * negative, when the permission is missing, or when the query returns no cursor.
     */
    public final ArrayList loadRecentCalls(int loadCount) {
        try {
            ArrayList users = new ArrayList();
            if (loadCount > 0 && PermissionChecks.hasCallLogPermission(this.context)) {
                Uri uri = CallLog.Calls.CONTENT_URI;
                ContentResolver contentResolver = this.context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue("getContentResolver(...)", contentResolver);
                Intrinsics.checkNotNull(uri);
                String[] strArr = {"name", "number", "is_read", "type", "date"};
                String[] strArr2 = {"date"};
                String[] strArr3 = {"DESC"};
                // Asks for up to three times loadCount rows so that merging can still fill the
                // list. For example, loadCount 5 reads at most 15 rows and stops once 5 entries
                // exist.
                Cursor cursor = CursorUtil.queryWithDefaults(contentResolver, uri, strArr, null, null, strArr2, strArr3, loadCount * 3, 12);
                if (cursor != null) {
                    try {
                        int i = 0;
                        while (cursor.moveToNext()) {
                            // Each row's key joins the number and the call date, for example
                            // "123/456", so rows for the same number still get distinct ids.
                            User user = buildUser(cursor, cursor.getString(cursor.getColumnIndex("number")) + "/" + cursor.getLong(cursor.getColumnIndex("date")));
                            Contact contact = user.getContacts().get(ContactType.CALL);
                            Contact callContact = contact;
                            Contact smsContact = user.getContacts().get(ContactType.SMS);
                            // buildUser always fills both the CALL and SMS entries, so in practice
                            // this branch is taken only for the first row. Every later row goes
                            // through the merge check against the last added entry.
                            if (i == 0 || callContact == null || smsContact == null) {
                                users.add(user);
                            } else {
                                Object last = users.get(users.size() - 1);
                                Intrinsics.checkNotNullExpressionValue("get(...)", last);
                                User lastUser = (User) last;
                                Contact lastContact = lastUser.getContacts().get(ContactType.CALL);
                                // Consecutive calls of the same number and type are merged into one entry.
                                if (lastContact != null && Intrinsics.areEqual(lastContact.getPhoneNumber(), contact.getPhoneNumber()) && Intrinsics.areEqual(lastContact.getCallType(), contact.getCallType())) {
                                    lastUser.setEventCount(lastUser.getEventCount() + 1);
                                } else {
                                    users.add(user);
                                }
                            }
                            // Stops as soon as the list reaches loadCount. Merged rows do not grow
                            // the list, so they do not count toward the limit.
                            if (users.size() == loadCount) {
                                break;
                            }
                            i++;
                        }
                        // Entries that absorbed more than one row get their count appended. For
                        // example, two missed calls in a row from A followed by one call from B
                        // give "A (2)" and "B".
                        Iterator it = users.iterator();
                        Intrinsics.checkNotNullExpressionValue("iterator(...)", it);
                        while (it.hasNext()) {
                            Object next = it.next();
                            Intrinsics.checkNotNullExpressionValue("next(...)", next);
                            User user2 = (User) next;
                            if (user2.getEventCount() > 1) {
                                user2.setName(user2.getName() + " (" + user2.getEventCount() + ")");
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable th) {
                            CursorUtil.closeFinally(cursor, e);
                            throw th;
                        }
                    }
                    cursor.close();
                }
            }
            return users;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Creates a User with event count 1 from the cursor's current row. The cursor must expose the
     * name, number, is_read, type and date columns. The SMS entry carries only the call date as
     * its last message date.
     */
    public final User buildUser(Cursor cursor, String key) throws IOException {
        User user = new User(key, 0L, "");
        int columnIndex = cursor.getColumnIndex("name");
        boolean contactName = cursor.isNull(columnIndex);
        // A null name column becomes an empty string. The phone-number fallback further down then
        // supplies the name.
        String valueOf = contactName ? null : cursor.getString(columnIndex);
        user.setName(valueOf != null ? valueOf : "");
        user.setEventCount(1);
        Contact callContact = new Contact(ContactType.CALL, user.getId());
        callContact.setButtonActionId(0);
        callContact.setPhoneNumber(cursor.getString(cursor.getColumnIndex("number")));
        // An unread call log row counts as one missed call. A row that has been read counts as
        // zero.
        callContact.setMissedCount(cursor.getInt(cursor.getColumnIndex("is_read")) != 0 ? 0 : 1);
        callContact.setCallType(cursor.getInt(cursor.getColumnIndex("type")));
        Contact contact = new Contact(ContactType.SMS, user.getId());
        contact.setButtonActionId(0);
        contact.setLastMessageDate(cursor.getLong(cursor.getColumnIndex("date")));
        String string = callContact.getPhoneNumber();
        String phone = string;
        // Null or whitespace-only numbers skip the contact lookup entirely.
        if (phone == null || StringsKt.trim((CharSequence) phone).toString().length() <= 0) {
            phone = null;
        }
        String rawPhone = phone;
        if (rawPhone != null) {
            ContactManager contactDataSource = this.repository;
            // On a match, the contact's lookup key goes to both entries, and its name and photos
            // replace the call-log values.
            User item = contactDataSource.findContactByPhone(rawPhone);
            if (item != null) {
                String key2 = item.getLookupKey();
                contact.setLookupKey(key2);
                callContact.setLookupKey(key2);
                user.setName(item.getName());
                user.setBigPhotoUri(item.getBigPhotoUri());
                user.setSmallPhotoUri(item.getSmallPhotoUri());
            }
        }
        // Still runs after a successful lookup, so a matched contact with an empty name also falls
        // back to the number.
        if (user.getName().length() == 0) {
            String string2 = callContact.getPhoneNumber();
            user.setName(string2 != null ? string2 : "");
        }
        Map<ContactType, Contact> contacts = new HashMap<>();
        contacts.put(ContactType.CALL, callContact);
        contacts.put(ContactType.SMS, contact);
        user.setContacts(contacts);
        return user;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
