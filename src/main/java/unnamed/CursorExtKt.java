package unnamed;

import android.database.Cursor;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

/** Small helpers the app calls under one name: cursor columns by name, the empty Rx action. */
public final class CursorExtKt {
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;

    private CursorExtKt() {
    }

    /** The column's text in the cursor's current row, or null when the cursor has no such column. */
    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    public static String getColumnString(Cursor cursor, String column) {
        return getString(cursor, column);
    }
}
