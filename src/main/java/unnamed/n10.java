package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Room's column look-up, as the widget DAO calls it. */
public final class n10 {
    private n10() {
    }

    /** The index of the column; a missing column is an error. */
    public static int j(vw2 stmt, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(stmt.statement, name);
    }
}
