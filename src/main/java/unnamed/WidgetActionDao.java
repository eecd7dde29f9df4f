package unnamed;

import com.ua.selvirex.contacthdwidgets.EntityBatchInsertAdapter;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;

/**
 * Room's DAO for the WidgetClickAction table: its database and its insert adapter (the queries run
 * as blocks on the database).
 */
public final class WidgetActionDao {
    public final AppDatabase_Impl db;
    public final EntityBatchInsertAdapter insertAdapter;

    public WidgetActionDao(AppDatabase_Impl db) {
        this.db = db;
        this.insertAdapter = new EntityBatchInsertAdapter(db, 3);
    }
}
