package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A block WidgetDao hands to Room: runs its SQL with the listed ids bound to the placeholders and
 * maps the rows to widgets (kind 9).
 */
public final class SqlListQuery implements Function1<SQLiteConnection, Object> {
    public final WidgetDao dao;
    public final String sql;
    public final List ids;
    public final byte kind;

    public SqlListQuery(WidgetDao dao, String sql, List ids, byte kind) {
        this.dao = dao;
        this.sql = sql;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        try {
            return dao.queryWidgets(sql, ids, new ow2(connection));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
