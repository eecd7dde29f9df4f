package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The block the user DAO hands to Room for "users whose id is listed": binds the ids to the first
 * count placeholders (and the limit to the next one when limit > 0), then gives each user its
 * contacts.
 */
public final class UsersWithContactsQuery implements Function1<SQLiteConnection, Object> {
    public final ContactRepository dao;
    public final String sql;
    public final List ids;
    public final int count;
    public final int limit;

    public UsersWithContactsQuery(ContactRepository dao, String sql, List ids, int count, int limit) {
        this.dao = dao;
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
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            ArrayMap contactsByUser = new ArrayMap();
            while (stmt.step()) {
                contactsByUser.put(stmt.getText(idIndex), new ArrayList());
            }
            stmt.reset();
            dao.loadContactsByUserIds(connection, contactsByUser);
            ArrayList result = new ArrayList();
            while (stmt.step()) {
                User user = new User(stmt.getText(idIndex), stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contactId")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lookupKey")));
                user.setName(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name")));
                user.setFirstName(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "firstName")));
                user.setLastName(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastName")));
                user.setMiddleName(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "middleName")));
                user.setLittlePhotoUri(text(stmt, "littlePhotoUri"));
                user.setSmallPhotoUri(text(stmt, "smallPhotoUri"));
                user.setMiddlePhotoUri(text(stmt, "middlePhotoUri"));
                user.setBigPhotoUri(text(stmt, "bigPhotoUri"));
                user.setCirclePhotoUri(text(stmt, "circlePhotoUri"));
                user.setFlowerMenuIds(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flowerMenuIds")));
                UserWithContacts item = new UserWithContacts();
                item.user = user;
                item.setContacts((List) contactsByUser.get(user.getId()));
                result.add(item);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            stmt.close();
        }
    }

    private static String text(SQLiteStatement stmt, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, column);
        return stmt.isNull(index) ? null : stmt.getText(index);
    }
}
