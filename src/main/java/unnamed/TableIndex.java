package unnamed;

import androidx.room.util.TableInfo;

import java.util.List;

/** An index the schema expects (Room's TableInfo.Index). */
public final class TableIndex {
    public final TableInfo.Index index;

    public TableIndex(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
