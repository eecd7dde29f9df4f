package unnamed;

import androidx.room.util.StringUtil;

/** Room's placeholder writer, as the widget DAO calls it. */
public final class q81 {
    private q81() {
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
