/*
 * Updates two tables for one widget, each through a pooled statement in its own transaction. The
 * first is the widget DAO's system-id statement, bound with the system id and the string key. The
 * second is the click-action DAO's statement, bound with the same system id and the widget id.
 * Each database asserts the thread before use, so this must run off the main thread. The second
 * update starts only after the first transaction has ended, so an exception in the first means the
 * second never runs.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;

public final class WidgetUpdateRunnable implements Runnable {
    public final WidgetTemplateRepository repository;
    public final String appWidgetId;
    public final int systemId;
    public final int widgetId;

    public WidgetUpdateRunnable(WidgetTemplateRepository widgetTemplateRepository, String str, int i, int i2) {
        this.repository = widgetTemplateRepository;
        this.appWidgetId = str;
        this.systemId = i;
        this.widgetId = i2;
    }

    @Override
    public final void run() {
        WidgetTemplateRepository repository = this.repository;
        UserRepository userRepository = repository.widgetRepository;
        String str = this.appWidgetId;
        WidgetDao widgetDao = userRepository.widgetDao;
        AppDatabase appDatabase = widgetDao.database;
        appDatabase.assertNotMainThread();
        SqlStatementPool sqlStatementPool = widgetDao.systemIdStatement;
        SqlStatement statement = sqlStatementPool.acquire();
        // The int system id is widened to long once and bound in both statements.
        long id = this.systemId;
        // The order follows the pooled SQL: system id at position 1, the string at position 2.
        statement.bindLong(1, id);
        statement.bindString(2, str);
        try {
            appDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            // The statement is returned to its pool in finally, even when the update throws.
            sqlStatementPool.release(statement);
        }
        WidgetClickActionDao widgetClickActionDao = repository.clickActionRepository.dao;
        AppDatabase appDatabase2 = widgetClickActionDao.database;
        appDatabase2.assertNotMainThread();
        SqlStatementPool sqlStatementPool2 = widgetClickActionDao.widgetIdStatement;
        SqlStatement statement2 = sqlStatementPool2.acquire();
        // The click-action statement takes the system id at position 1 and the widget id at
        // position 2.
        statement2.bindLong(1, id);
        statement2.bindLong(2, this.widgetId);
        try {
            appDatabase2.beginTransaction();
            try {
                statement2.executeUpdateDelete();
                appDatabase2.setTransactionSuccessful();
            } finally {
                appDatabase2.endTransaction();
            }
        } finally {
            sqlStatementPool2.release(statement2);
        }
    }
}
