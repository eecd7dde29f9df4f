package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement as the widget DAO's generated code calls it (Room's SQLiteStatement).
 */
public final class vw2 {
    public final SQLiteStatement statement;

    public vw2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds a number. */
    public void u(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Steps to the next row; false when there is none. */
    public boolean n() {
        return statement.step();
    }

    /** Reads a text column. */
    public String i(int index) {
        return statement.getText(index);
    }

    /** Goes back before the first row. */
    public void k() {
        statement.reset();
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    public void close() {
        statement.close();
    }
}
