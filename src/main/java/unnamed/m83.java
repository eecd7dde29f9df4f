package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** Room's blocking run of a block on a connection, as the widget DAO calls it. */
public final class m83 {
    private m83() {
    }

    public static Object T(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}
