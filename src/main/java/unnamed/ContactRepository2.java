package unnamed;

import com.ua.selvirex.contacthdwidgets.EntityBatchInsertAdapter;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;

/**
 * Room's DAO for the Contact table: its database and its insert adapter (the queries run as blocks
 * on the database).
 */
public final class ContactRepository2 {
    public final AppDatabase_Impl database;
    public final EntityBatchInsertAdapter insertAdapter;

    public ContactRepository2(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityBatchInsertAdapter(database, 0);
    }
}
