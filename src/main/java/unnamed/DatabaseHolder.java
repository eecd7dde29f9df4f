/*
 * Keeps an AppDatabase_Impl and, at construction, an InsertionAdapter built from this holder with
 * the byte 3.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;

public final class DatabaseHolder {
    public final InsertionAdapter openHelper;
    public final AppDatabase_Impl database;

    public DatabaseHolder(AppDatabase_Impl database) {
        this.database = database;
        this.openHelper = new InsertionAdapter(this, (byte) 3);
    }
}
