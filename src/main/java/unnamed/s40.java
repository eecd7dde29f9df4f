package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Room's column look-up, as the widget DAO calls it. */
public final class s40 {
    private s40() {
    }

    /** The index of the column, or -1 when the statement has none of that name. */
    public static int f(vw2 stmt, String name) {
        return SQLiteStatementUtil.getColumnIndex(stmt.statement, name);
    }
}
