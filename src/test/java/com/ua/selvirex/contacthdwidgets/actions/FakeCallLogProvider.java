package com.ua.selvirex.contacthdwidgets.actions;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's call log for the tests: calls (name, number, type, date) answered for
 * "number LIKE ?" selections (a % prefix matches any ending), newest first. Register with
 * Robolectric.setupContentProvider(FakeCallLogProvider.class, CallLog.AUTHORITY).
 */
public final class FakeCallLogProvider extends ContentProvider {
    private static final String[] COLUMNS = {"name", "number", "numbertype", "is_read", "type", "date"};
    public static final List<Object[]> calls = new ArrayList<>();

    public static void addCall(String name, String number, int type, long date) {
        calls.add(new Object[]{name, number, 2, 1, type, date});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        String[] args = queryArgs == null ? null : queryArgs.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
        return query(uri, projection, null, args, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        List<Object[]> rows = new ArrayList<>(calls);
        rows.sort((a, b) -> Long.compare((Long) b[5], (Long) a[5]));
        for (Object[] row : rows) {
            boolean match = args == null || args.length == 0;
            if (args != null) {
                for (String arg : args) {
                    String ending = arg.startsWith("%") ? arg.substring(1) : arg;
                    match |= ((String) row[1]).endsWith(ending);
                }
            }
            if (match) cursor.addRow(row);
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
