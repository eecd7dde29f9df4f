/*
 * Reads and writes WidgetClickAction rows in the Room database. Inserts pass through one shared
 * insertion adapter inside a transaction. Queries look actions up either by widget id or by the
 * widget, user and contact-type triple. Every method asserts it is off the main thread before
 * touching the database. The two queries bind parameters into a pooled RoomSQLiteQuery, map cursor
 * rows by column name, and close the cursor and release the query in finally.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.List;

public final class WidgetClickActionDao {
    public final AppDatabase_Impl __db;
    /**
     * Created once per DAO and reused for every insert call.
     */
    public final EntityBatchInsertAdapter __insertionAdapterOfWidgetClickAction;

    public WidgetClickActionDao(AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfWidgetClickAction = new EntityBatchInsertAdapter(this, __db, 3);
    }

    /**
     * If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * transaction back.
     */
    public void insert(WidgetClickAction widgetClickAction) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWidgetClickAction.insert(widgetClickAction);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The whole list is written in one transaction, so a failure part way through leaves none of
     * it stored.
     */
    public void insertAll(List<WidgetClickAction> list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWidgetClickAction.insertAll(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public ArrayList findActionsByWidget(int widgetId) {
        // The argument count passed to acquire must match the number of ? placeholders bound
        // below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WidgetClickAction WHERE widgetId = ?", 1);
        query.bindLong(1, widgetId);
        this.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // Columns are resolved by name, and a missing column throws instead of reading the
            // wrong index.
            int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int contactTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactType");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMain");
            // Pre-sized to the row count; when no rows match the result is an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // contactType is stored as an int and converted back through ContactTypeUtils;
                // data may be null, and any non-zero isMain counts as true.
                arrayList.add(new WidgetClickAction(cursor.getInt(widgetIdIndex), cursor.getString(userIdIndex), ContactTypeUtils.getContactType(cursor.getInt(contactTypeIndex)), cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex), cursor.getInt(isMainIndex) != 0));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally returns the query to the pool
            // even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    public WidgetClickAction findAction(int widgetId, String userId, ContactType contactType) {
        WidgetClickAction widgetClickAction;
        // LIMIT 1 returns at most one row, and the method returns null when nothing matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WidgetClickAction WHERE widgetId = ? AND userId = ? AND contactType = ? LIMIT 1", 3);
        query.bindLong(1, widgetId);
        query.bindString(2, userId);
        // The contact type is bound by its numeric id so it compares against the int stored in the
        // contactType column.
        query.bindLong(3, ContactTypeUtils.getContactTypeId(contactType));
        this.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int contactTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactType");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMain");
            if (cursor.moveToFirst()) {
                widgetClickAction = new WidgetClickAction(cursor.getInt(widgetIdIndex), cursor.getString(userIdIndex), ContactTypeUtils.getContactType(cursor.getInt(contactTypeIndex)), cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex), cursor.getInt(isMainIndex) != 0);
            } else {
                widgetClickAction = null;
            }
            return widgetClickAction;
        } finally {
            // As in findActionsByWidget, cleanup runs whether or not a row was found.
            cursor.close();
            query.release();
        }
    }
}
