package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A database connection as the widget DAO's generated code calls it (Room's SQLiteConnection).
 */
public final class ow2 {
    public final SQLiteConnection connection;

    public ow2(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** Prepares a statement. */
    public vw2 a(String sql) {
        return new vw2(connection.prepare(sql));
    }
}
