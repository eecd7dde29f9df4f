/*
 * Inserts Contact rows into AppDatabase_Impl through a batch insert adapter, and wraps each insert
 * in the database's c(), o() and l() calls. The constructor also builds ContactDao2 statements of
 * kinds 0 to 5 and keeps kinds 2 to 5 in fields.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

public final class ContactDao3 {
    public final AppDatabase_Impl __db;
    public final EntityBatchInsertAdapter insertAdapter;
    public final ContactDao2 kind2Statement;
    public final ContactDao2 kind3Statement;
    public final ContactDao2 kind4Statement;
    public final ContactDao2 kind5Statement;

    public ContactDao3(AppDatabase_Impl database) {
        this.__db = database;
        this.insertAdapter = new EntityBatchInsertAdapter(this, database, 0);
        new ContactDao2(database, 0);
        new ContactDao2(database, 1);
        this.kind2Statement = new ContactDao2(database, 2);
        this.kind3Statement = new ContactDao2(database, 3);
        this.kind4Statement = new ContactDao2(database, 4);
        this.kind5Statement = new ContactDao2(database, 5);
    }

    public final void insert(Contact contact) {
        this.__db.b();
        AppDatabase_Impl appDatabaseImpl = this.__db;
        appDatabaseImpl.c();
        // o() runs only if the adapter insert returns normally. l() sits in the finally block, so
        // it runs after success and after an exception alike.
        try {
            this.insertAdapter.insert(contact);
            this.__db.o();
        } finally {
            this.__db.l();
        }
    }
}
