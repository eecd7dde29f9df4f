package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The block WidgetUserRepository hands to Room for "users whose id is listed", without their
 * contacts: binds the ids to the first count placeholders, and the limit to the next one when
 * limit > 0.
 */
public final class DatabaseCallback5 implements Function1<SQLiteConnection, Object> {
    public final String sql;
    public final List ids;
    public final int count;
    public final int limit;

    public DatabaseCallback5(String sql, List ids, int count, int limit) {
        this.sql = sql;
        this.ids = ids;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare(sql);
        try {
            for (int i = 0; i < count; i++) {
                stmt.bindText(i + 1, (String) ids.get(i));
            }
            if (limit > 0) {
                stmt.bindLong(count + 1, limit);
            }
            ArrayList users = new ArrayList();
            while (stmt.step()) {
                User user = new User(text(stmt, "id"), stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contactId")), text(stmt, "lookupKey"));
                user.setName(text(stmt, "name"));
                user.setFirstName(text(stmt, "firstName"));
                user.setLastName(text(stmt, "lastName"));
                user.setMiddleName(text(stmt, "middleName"));
                user.setLittlePhotoUri(text(stmt, "littlePhotoUri"));
                user.setSmallPhotoUri(text(stmt, "smallPhotoUri"));
                user.setMiddlePhotoUri(text(stmt, "middlePhotoUri"));
                user.setBigPhotoUri(text(stmt, "bigPhotoUri"));
                user.setCirclePhotoUri(text(stmt, "circlePhotoUri"));
                user.setFlowerMenuIds(text(stmt, "flowerMenuIds"));
                users.add(user);
            }
            return users;
        } finally {
            stmt.close();
        }
    }

    private static String text(SQLiteStatement stmt, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, column);
        return stmt.isNull(index) ? null : stmt.getText(index);
    }
}
