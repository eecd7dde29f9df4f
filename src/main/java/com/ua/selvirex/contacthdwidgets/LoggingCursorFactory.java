/*
 * Creates SQLite cursors after binding the owner's query arguments onto the compiled SQLiteQuery
 * through SqliteProgramWrapper. The placeholders therefore carry values before the cursor first
 * runs the query.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class LoggingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final ArityLambda owner;

    public LoggingCursorFactory(ArityLambda arityLambda) {
        this.owner = arityLambda;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        ArityLambda arityLambda = this.owner;
        // getClass() throws NullPointerException here if owner is null, before any binding
        // happens.
        arityLambda.getClass();
        BindableQuery bindableQuery = arityLambda.source;
        g31.k(query);
        bindableQuery.bindTo(new SqliteProgramWrapper(query));
        return (Cursor) new SQLiteCursor(driver, editTable, query);
    }
}
