/*
 * Runs one prepared SQL statement on the SQLiteConnection passed to invoke, with kind choosing how
 * arguments are bound and how rows are read. Kinds 0 and 1 bind String arguments; kind 2 and any
 * other value bind Integer arguments as longs. The result is a list of SimCardPhone rows, null
 * after a single step, a list of WidgetClickAction rows, or one nullable Integer. Each branch
 * closes its statement in a finally block, and any failure, checked or not, is rethrown unchanged.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.WidgetClickActionDao;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;

public final class WidgetDatabaseQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, 2 or any other value.
     */
    public final byte kind;
    /**
     * Positional arguments, bound in list order. Elements must be String for kinds 0 and 1 and
     * Integer otherwise, or the cast fails.
     */
    public final ArrayList args;
    public final String query;

    /**
     * Always builds a kind-2 query; the DAO argument is not stored.
     */
    public WidgetDatabaseQuery(WidgetClickActionDao widgetActionDao, String query, ArrayList list) {
        this.kind = (byte) 2;
        this.query = query;
        this.args = list;
    }

    /**
     * Throws th unchanged; the unchecked cast lets checked exceptions leave invoke, which cannot
     * declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // unnamed.Function
    public final Object invoke(Object connection) {
        try {
            Integer num = null;
            switch (this.kind) {
                case 0:
                    SQLiteStatement prepare = ((SQLiteConnection) connection).prepare(this.query);
                    try {
                        ArrayList argList = this.args;
                        // SQLite parameters are numbered from 1, so list element 0 binds to
                        // parameter 1.
                        int bindIndex = 1;
                        int size = argList.size();
                        for (int argIndex = 0; argIndex < size; argIndex++) {
                            prepare.bindText(bindIndex, (String) argList.get(argIndex));
                            bindIndex++;
                        }
                        // Column positions are looked up by name once, so each row is then read by
                        // index.
                        int indexOf = ColumnIndex.indexOf(prepare, "phoneNumber");
                        int indexOf2 = ColumnIndex.indexOf(prepare, "imeiSim");
                        int indexOf3 = ColumnIndex.indexOf(prepare, "slotId");
                        int indexOf4 = ColumnIndex.indexOf(prepare, "operatorName");
                        int indexOf5 = ColumnIndex.indexOf(prepare, "simNumber");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            SimCardPhone simCardPhone = new SimCardPhone(prepare.getText(indexOf));
                            simCardPhone.setImeiSim(prepare.getText(indexOf2));
                            // slotId is read as a long and narrowed to int.
                            simCardPhone.setSlotId((int) prepare.getLong(indexOf3));
                            simCardPhone.setOperatorName(prepare.getText(indexOf4));
                            simCardPhone.setSimNumber(prepare.getText(indexOf5));
                            arrayList.add(simCardPhone);
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                case 1:
                    SQLiteStatement prepare2 = ((SQLiteConnection) connection).prepare(this.query);
                    try {
                        ArrayList argList2 = this.args;
                        int bindIndex = 1;
                        int size = argList2.size();
                        for (int argIndex = 0; argIndex < size; argIndex++) {
                            prepare2.bindText(bindIndex, (String) argList2.get(argIndex));
                            bindIndex++;
                        }
                        // A single step executes the statement; no rows are read and null is
                        // returned.
                        prepare2.step();
                        return null;
                    } finally {
                        prepare2.close();
                    }
                case 2:
                    SQLiteStatement prepare3 = ((SQLiteConnection) connection).prepare(this.query);
                    try {
                        ArrayList argList3 = this.args;
                        int bindIndex = 1;
                        int size = argList3.size();
                        for (int argIndex = 0; argIndex < size; argIndex++) {
                            prepare3.bindLong(bindIndex, ((Integer) argList3.get(argIndex)).intValue());
                            bindIndex++;
                        }
                        int indexOf6 = ColumnIndex.indexOf(prepare3, "widgetId");
                        int indexOf7 = ColumnIndex.indexOf(prepare3, "userId");
                        int indexOf8 = ColumnIndex.indexOf(prepare3, "contactType");
                        int indexOf9 = ColumnIndex.indexOf(prepare3, "data");
                        int indexOf10 = ColumnIndex.indexOf(prepare3, "isMain");
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare3.step()) {
                            // A NULL data column becomes null, isMain is true for any nonzero
                            // value, and contactType is mapped through ContactTypeConverter.
                            arrayList2.add(new WidgetClickAction((int) prepare3.getLong(indexOf6), prepare3.getText(indexOf7), ContactTypeConverter.toContactType((int) prepare3.getLong(indexOf8)), prepare3.isNull(indexOf9) ? null : prepare3.getText(indexOf9), ((int) prepare3.getLong(indexOf10)) != 0));
                        }
                        return arrayList2;
                    } finally {
                        prepare3.close();
                    }
                default:
                    SQLiteStatement prepare4 = ((SQLiteConnection) connection).prepare(this.query);
                    try {
                        ArrayList argList4 = this.args;
                        int bindIndex = 1;
                        int size = argList4.size();
                        for (int argIndex = 0; argIndex < size; argIndex++) {
                            prepare4.bindLong(bindIndex, ((Integer) argList4.get(argIndex)).intValue());
                            bindIndex++;
                        }
                        // Returns the first column of the first row, or null when there is no row
                        // or that column is NULL.
                        if (prepare4.step() && !prepare4.isNull(0)) {
                            num = Integer.valueOf((int) prepare4.getLong(0));
                        }
                        return num;
                    } finally {
                        prepare4.close();
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Stores kind as given; any value other than 0, 1 or 2 selects the single-value branch.
     */
    public WidgetDatabaseQuery(String query, ArrayList list, byte kind) {
        this.kind = kind;
        this.query = query;
        this.args = list;
    }
}
