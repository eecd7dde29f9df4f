package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;

import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Open and migration callback for AppDatabase_Impl; schema version 79 and the two identity strings
 * are passed to SchemaOpenDelegate.
 */
public final class DatabaseCallback2 extends SchemaOpenDelegate {
    public final AppDatabase_Impl database;

    public DatabaseCallback2(AppDatabase_Impl db) {
        super(79, "aadbe809a912b32e7b603efd4ecc376d", "bcc8eb874cb9fa19afa6b0323d6551fb");
        this.database = db;
    }

    @Override
    public final void onOpen(DatabaseConnection connection) {
        AppDatabaseBase appDb = this.database;

        ConnectionManager connectionManager = appDb.getConnectionManager();
        TableTracker tracker = connectionManager.tracker;

        // A query_only connection cannot run the setup statements, so they are skipped for
        // read-only connections.
        SqlStatement pragmaStmt = connection.prepare("PRAGMA query_only");
        boolean isReadOnly;
        Throwable pragmaEx = null;
        try {
            pragmaStmt.step();
            isReadOnly = pragmaStmt.readBoolean();
        } catch (Throwable t) {
            pragmaEx = t;
            throw t;
        } finally {
            SharedUtils.closeFinally(pragmaStmt, pragmaEx);
        }

        if (!isReadOnly) {
            // Order matters: the log table is dropped before it is created again below, so every
            // open starts with an empty log.
            String[] setupQueries = {
                    "PRAGMA temp_store = MEMORY",
                    "PRAGMA recursive_triggers = 1",
                    "DROP TABLE IF EXISTS room_table_modification_log"
            };

            for (String query : setupQueries) {
                SqlExec.execSQL(connection, query);
            }

            String trackerSchema;
            // Both branches use the same statement; without useTempTable the TEMP keyword is
            // removed and the log becomes a regular table.
            if (tracker.useTempTable) {
                trackerSchema = "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)";
                SqlExec.execSQL(connection, trackerSchema);
            } else {
                trackerSchema = "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)";
                String tempSchema = StringUtils.replace(trackerSchema, "TEMP", "");
                SqlExec.execSQL(connection, tempSchema);
            }

            // pendingSync is set under the observer lock to mark that observer state must be
            // synced again against the new log.
            ObserverState state = tracker.observerState;
            ReentrantLock reentrantLock = state.lock;
            reentrantLock.lock();
            try {
                state.pendingSync = true;
            } finally {
                reentrantLock.unlock();
            }
        }

        synchronized (connectionManager.syncLock) {
        }
    }

    /**
     * Before migration, drops every trigger whose name starts with room_fts_content_sync_.
     */
    @Override
    public final void onPreMigrate(DatabaseConnection connection) {
        // All names are collected and the statement is closed before any DROP runs, so nothing is
        // dropped while the query is still stepping.
        GrowableList triggerList = new GrowableList(10);
        String querySql = "SELECT name FROM sqlite_master WHERE type = 'trigger'";
        SqlStatement startRs = connection.prepare(querySql);
        Throwable startEx = null;
        try {
            while (startRs.step()) {
                String triggerName = startRs.getText(0);
                triggerList.add(triggerName);
            }
        } catch (Throwable t) {
            startEx = t;
            throw t;
        } finally {
            SharedUtils.closeFinally(startRs, startEx);
        }

        ListIterator iterator = ErrorHandler.build(triggerList).listIterator(0);

        while (iterator.hasNext()) {
            String trigger = (String) iterator.next();
            if (StringUtils.startsWith(trigger, "room_fts_content_sync_", false)) {
                String dropSql = "DROP TRIGGER IF EXISTS ".concat(trigger);
                SqlExec.execSQL(connection, dropSql);
            }
        }
    }
}
