package unnamed;

import androidx.room.util.DBUtil;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;

/**
 * One write of the contact-action screens, by kind: 2 stores the contact (its DAO's insert, which
 * replaces), 6 stores the SIM chosen for each number, 8 removes the SIM choice of the numbers.
 */
public final class DaoAction implements Action {
    public final Object target;
    public final Object value;
    public final byte kind;

    public DaoAction(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((ContactDataSource) target).repository.insertAdapter.insert((Contact) value);
                break;
            case 6:
                ((SimCardDaoHolder) target).dao.insertAdapter.insertAll((List) value);
                break;
            default: {
                List numbers = (List) value;
                StringBuilder sql = new StringBuilder("DELETE FROM SimCardPhone WHERE phoneNumber IN (");
                PlaceholderBuilder.appendPlaceholders(numbers.size(), sql);
                SimCardDao dao = ((SimCardDaoHolder) target).dao;
                DBUtil.performBlocking(dao.database, false, true, new WidgetDatabaseQuery(sql.append(")").toString(), new java.util.ArrayList(numbers), (byte) 1));
                break;
            }
        }
    }
}
