package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Room's RoomDatabase, which the app's database extends. The open delegate lives in another
 * package, so Room's tracker set-up is handed to it here.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
