/*
 * Reads and updates the system call log through the ContentResolver. getMissedCallCount and
 * removeCallFromNewMissed use the same filter: missed calls still flagged as new whose number ends
 * with the given number after spaces are removed. Because of that, clearing the flag removes
 * exactly the rows that the count includes. getLastCallCursor returns raw recent entries to the
 * caller.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.text.TextUtils;

public class CallUtils {

    private final static String TAG = "CallUtils";

    /**
     * Returns 0 for a null or empty number, for a null cursor, and when any exception occurs, for
     * example a missing call-log permission.
     */
    public static int getMissedCallCount(Context context, String phoneNumber) {
        int missedCallCount = 0;
        try {
            if (!TextUtils.isEmpty(phoneNumber)) {
                Uri callLogs = CallLog.Calls.CONTENT_URI;
                String[] projection = new String[]{CallLog.Calls._ID};
                String selection = CallLog.Calls.TYPE + "=" + CallLog.Calls.MISSED_TYPE + " and "
                        + CallLog.Calls.NEW + "=1 "
                        + " and " + CallLog.Calls.NUMBER + " LIKE ?";
                // The leading % makes LIKE a suffix match. For example, "050 123 45 67" becomes
                // "%0501234567", which also matches a stored "+380501234567".
                String[] selectionArgs = new String[]{"%" + phoneNumber.replace(" ", "")};

                Cursor cursor = context.getContentResolver().query(callLogs, projection, selection, selectionArgs, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    missedCallCount = cursor.getCount();
                    cursor.close();
                }
            }
        } catch (Exception ignored) {
        }
        return missedCallCount;
    }

    /**
     * A null number throws inside the try and is silently ignored. An empty number yields the
     * pattern "%", which matches every new missed call.
     */
    public static void removeCallFromNewMissed(Context context, String phoneNumber) {
        try {
            ContentValues values = new ContentValues();
            // Setting NEW to 0 drops these rows out of the filter used by getMissedCallCount.
            values.put(CallLog.Calls.NEW, 0);
            Uri callUri = CallLog.Calls.CONTENT_URI;
            String selection = CallLog.Calls.TYPE + "=" + CallLog.Calls.MISSED_TYPE + " and " + CallLog.Calls.NEW + "=1" +
                    " and " + CallLog.Calls.NUMBER + " LIKE ?";
            String[] selectionArgs = new String[]{"%" + phoneNumber.replace(" ", "")};
            context.getContentResolver().update(callUri, values, selection, selectionArgs);
        } catch (Exception ignored) {
        }
    }

    /**
     * lastCount is appended into the sort clause as a LIMIT, so the query returns up to that many
     * rows, newest first, with all columns. The caller owns the cursor, must close it, and must
     * handle a null result.
     */
    public static Cursor getLastCallCursor(Context context, int lastCount) {
        Uri callLogs = CallLog.Calls.CONTENT_URI;
        return context.getContentResolver().query(callLogs, null, null, null,
                android.provider.CallLog.Calls.DATE + " DESC LIMIT " + lastCount);
    }

}
