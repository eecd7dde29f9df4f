/*
 * Runs one pooled update statement in a database transaction, binding a numeric id, a string key
 * and a contact type's id. It returns Unit.INSTANCE, so it can be submitted to a Callable-based
 * executor. It must run off the main thread.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.concurrent.Callable;

public final class ContactTypeUpdateCallable implements Callable {
    public final WidgetCache widgetCache;
    public final String key;
    public final ContactType contactType;
    public final int id;

    public ContactTypeUpdateCallable(WidgetCache widgetCache, String str, ContactType contactType, int i) {
        this.widgetCache = widgetCache;
        this.key = str;
        this.contactType = contactType;
        this.id = i;
    }

    @Override
    public final Object call() {
        WidgetCacheStore widgetCacheStore = this.widgetCache.store;
        AppDatabase appDatabase = widgetCacheStore.database;
        // Checks the calling thread before touching the database, so callers must run this off the
        // main thread.
        appDatabase.assertNotMainThread();
        SqlStatementPool sqlStatementPool = widgetCacheStore.typeStatement;
        // The statement is borrowed from the store's pool; the outer finally returns it after the
        // transaction, whether the update succeeded or threw.
        SqlStatement statement = sqlStatementPool.acquire();
        // Parameter positions follow the pooled SQL: 1 is id, 2 is key, 3 is the contact type's
        // id.
        statement.bindLong(1, this.id);
        statement.bindString(2, this.key);
        statement.bindLong(3, this.contactType.getId());
        try {
            appDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // The transaction is marked successful only after the update; if the update
                // throws, endTransaction runs without that mark.
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            sqlStatementPool.release(statement);
        }
        return Unit.INSTANCE;
    }
}
