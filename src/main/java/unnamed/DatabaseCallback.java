/*
 * Abstract pair of hooks, onCreate and onOpen, each given a SQLiteDatabaseHandle.
 */
package unnamed;

public abstract class DatabaseCallback {

    public abstract void onCreate(SQLiteDatabaseHandle db);

    public abstract void onOpen(SQLiteDatabaseHandle db);
}
