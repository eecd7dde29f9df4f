/*
 * Runs one of five contact lookups for a single lookup key through a ContactManager, picked by the
 * selector given at construction: 0 returns phone entries, 1 email entries, 2 call-log records, 3
 * websites, and any other value postal addresses. The email, website and postal paths first turn
 * the key into a contact id and fall back to an empty list when none is found, while the phone
 * path hands the key straight to the manager. The call-log path reuses the phone lookup, then
 * queries the system call log for rows whose number ends with any of the contact's numbers and
 * maps each row into a CallLogModel.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.ua.selvirex.contacthdwidgets.data.models.CallLogModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import unnamed.CursorUtil;
import unnamed.PhoneEntry;

public final class ContactLookupCallable implements Callable {
    public final String lookupKey;
    public final ContactManager repository;
    /**
     * Chooses the branch in call: 0 phone, 1 email, 2 call log, 3 website; every other value,
     * including negatives, takes the postal branch.
     */
    public final int selector;

    public ContactLookupCallable(ContactManager contactManager, String key, int selector) {
        this.selector = selector;
        this.repository = contactManager;
        this.lookupKey = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.selector) {
            case 0:
                String phoneLookupKey = this.lookupKey;
                ContactManager phoneRepository = this.repository;
                ContactManager phoneDataSource = phoneRepository;
                return phoneDataSource.getPhoneEntriesByLookupKey(phoneLookupKey);
            case 1:
                ContactManager emailRepository = this.repository;
                String emailLookupKey = this.lookupKey;
                ContactManager emailDataSource = emailRepository;
                emailDataSource.getClass();
                NullChecks.checkParameterNotNull("lookupKey", emailLookupKey);
                Long emailContactId = emailDataSource.findContactIdByLookupKey(emailLookupKey);
                // When no contact matches the lookup key, the result is an empty list, not
                // null.
                if (emailContactId != null) {
                    // The contact id, not the lookup key, is what the email query takes, so the
                    // key must be resolved first.
                    return emailDataSource.getEmailEntries(emailContactId.longValue());
                }
                return CollectionsKt.emptyList();
            case 2:
                ContactManager callLogDataSource = this.repository;
                Context context = callLogDataSource.context;
                String callLogLookupKey = this.lookupKey;
                NullChecks.checkParameterNotNull("lookupKey", callLogLookupKey);
                ArrayList callLogs = new ArrayList();
                // The call-log search is driven entirely by the contact's phone numbers; with no
                // phone entries the query is skipped and an empty list is returned.
                List phoneEntries = callLogDataSource.getPhoneEntriesByLookupKey(callLogLookupKey);
                int size = phoneEntries.size();
                if (size > 0) {
                    StringBuilder selection = new StringBuilder();
                    ArrayList selectionArgs = new ArrayList();
                    for (int i = 0; i < size; i++) {
                        selection.append("number LIKE ?");
                        // Each number gets its own placeholder and a leading wildcard, so the LIKE
                        // matches call-log numbers ending in it; for entries "5551234" and
                        // "5559876" the selection becomes "number LIKE ? or number LIKE ?" with
                        // arguments "%5551234" and "%5559876", and "+15551234" would match the
                        // first.
                        selectionArgs.add("%" + ((PhoneEntry) phoneEntries.get(i)).number);
                        if (i < size - 1) {
                            selection.append(" or ");
                        }
                    }
                    Uri uri = CallLog.Calls.CONTENT_URI;
                    String selectionString = selection.toString();
                    NullChecks.checkExpressionNotNull("toString(...)", selectionString);
                    ContentResolver contentResolver = context.getContentResolver();
                    NullChecks.checkExpressionNotNull("getContentResolver(...)", contentResolver);
                    NullChecks.checkNotNull(uri);
                    // The helper is given the date column with "DESC" and the value 100 alongside
                    // the built selection; a null cursor skips mapping and the list stays empty.
                    Cursor cursor = CursorUtil.queryWithDefaults(contentResolver, uri, null, selectionString, (String[]) selectionArgs.toArray(new String[0]), new String[]{"date"}, new String[]{"DESC"}, 100, 2);
                    if (cursor != null) {
                        try {
                            // Column indexes are looked up once, before the loop, rather than for
                            // every row.
                            int nameIndex = cursor.getColumnIndex("name");
                            int numberIndex = cursor.getColumnIndex("number");
                            int numberTypeIndex = cursor.getColumnIndex("numbertype");
                            int isReadIndex = cursor.getColumnIndex("is_read");
                            int typeIndex = cursor.getColumnIndex("type");
                            int dateIndex = cursor.getColumnIndex("date");
                            while (cursor.moveToNext()) {
                                // A missing cached name becomes an empty string so CallLogModel
                                // always receives a non-null name.
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                if (name == null) {
                                    name = "";
                                }
                                String number = cursor.getString(numberIndex);
                                Integer numberTypeValue = cursor.isNull(numberTypeIndex) ? null : Integer.valueOf(cursor.getInt(numberTypeIndex));
                                // A null number type defaults to 0, the custom type in
                                // ContactsContract, so getTypeLabelResource still yields a label
                                // resource to load.
                                int numberType = numberTypeValue != null ? numberTypeValue.intValue() : 0;
                                String typeLabel = context.getResources().getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(numberType));
                                NullChecks.checkExpressionNotNull("getString(...)", typeLabel);
                                // Only a stored value of exactly 1 counts as read; 0 or any other
                                // value is unread.
                                boolean isRead = cursor.getInt(isReadIndex) == 1;
                                int callType = cursor.getInt(typeIndex);
                                long date = cursor.getLong(dateIndex);
                                NullChecks.checkNotNull(number);
                                callLogs.add(new CallLogModel(name, number, numberType, typeLabel, callType, isRead, date));
                            }
                        } catch (Throwable error) {
                            // On failure the cursor is closed while keeping the original error,
                            // which is then rethrown; the normal path closes it after the loop
                            // instead.
                            CloseableKt.closeFinally(cursor, error);
                            throw error;
                        }
                        cursor.close();
                    }
                }
                return callLogs;
            case 3:
                ContactManager websiteRepository = this.repository;
                String websiteLookupKey = this.lookupKey;
                ContactManager websiteDataSource = websiteRepository;
                websiteDataSource.getClass();
                NullChecks.checkParameterNotNull("lookupKey", websiteLookupKey);
                Long websiteContactId = websiteDataSource.findContactIdByLookupKey(websiteLookupKey);
                if (websiteContactId != null) {
                    // Same resolve-then-query pattern as the email branch, returning an empty list
                    // for an unknown key.
                    return websiteDataSource.getWebsiteEntries(websiteContactId.longValue());
                }
                return CollectionsKt.emptyList();
            default:
                ContactManager postalRepository = this.repository;
                String postalLookupKey = this.lookupKey;
                ContactManager postalDataSource = postalRepository;
                postalDataSource.getClass();
                NullChecks.checkParameterNotNull("lookupKey", postalLookupKey);
                Long postalContactId = postalDataSource.findContactIdByLookupKey(postalLookupKey);
                if (postalContactId != null) {
                    // Postal lookup also needs a resolved contact id and yields an empty list when
                    // the key matches no contact.
                    return postalDataSource.getPostalEntries(postalContactId.longValue());
                }
                return CollectionsKt.emptyList();
        }
    }
}
