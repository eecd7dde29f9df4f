package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** The database connection as the schema code writes to it (Room's SQLiteConnection). */
public final class SupportDb {
    public final SQLiteConnection connection;

    public SupportDb(SQLiteConnection connection) {
        this.connection = connection;
    }

    public void execSql(String sql) {
        SQLite.execSQL(connection, sql);
    }
}
