package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * The blocks WidgetDao hands to Room to run on a connection, picked by kind: 0 reads the widget
 * with a system id, 2 reads it with its click actions.
 */
public final class WidgetDaoQuery implements Function1<SQLiteConnection, Object> {
    public final WidgetDao dao;
    public final int systemId;
    public final byte kind;

    public WidgetDaoQuery(WidgetDao dao, int systemId, byte kind) {
        this.dao = dao;
        this.systemId = systemId;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        if (kind == 2) {
            return dao.queryWithClickActionsBySystemId(systemId, new ow2(connection));
        }
        return dao.queryBySystemId(systemId, new ow2(connection));
    }
}
