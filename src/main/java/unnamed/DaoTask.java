package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A write of one call site on the widget table, picked by kind. Kind 13 deletes the widgets with
 * the given system ids together with their click actions, in one transaction.
 */
public final class DaoTask implements Callable, Function1 {
    public final WidgetDao dao;
    public final Object argument;
    public final byte kind;

    public DaoTask(WidgetDao dao, Object argument, byte kind) {
        this.dao = dao;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return DBUtil.performBlocking(dao.db, false, true, this);
    }

    @Override
    public final Object invoke(Object connection) {
        List ids = (List) ((WidgetIdsAction) argument).invoke();
        delete((SQLiteConnection) connection, "DELETE FROM Widget WHERE systemId IN (", ids);
        // Click actions belong to a widget through its system id.
        delete((SQLiteConnection) connection, "DELETE FROM WidgetClickAction WHERE widgetId IN (", ids);
        return Unit.INSTANCE;
    }

    private static void delete(SQLiteConnection connection, String sql, List ids) {
        StringBuilder builder = new StringBuilder(sql);
        for (int i = 0; i < ids.size(); i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        SQLiteStatement statement = connection.prepare(builder.append(")").toString());
        try {
            for (int i = 0; i < ids.size(); i++) {
                statement.bindLong(i + 1, ((Number) ids.get(i)).longValue());
            }
            statement.step();
        } finally {
            statement.close();
        }
    }
}
