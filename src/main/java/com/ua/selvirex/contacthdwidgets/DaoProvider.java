package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;

public final class DaoProvider {
    public final AppDatabase_Impl database;
    public final EntityBatchInsertAdapter contactDao;

    public DaoProvider(AppDatabase_Impl appDatabase) {
        this.database = appDatabase;
        // The contact DAO adapter works on the same database instance this provider exposes.
        this.contactDao = new EntityBatchInsertAdapter(appDatabase, 1);
        new ContactDao2(appDatabase, 6);
    }
}
