package unnamed;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A table's schema, expected or read from the database (Room's TableInfo); equal when the infos are. */
public final class TableSchema {
    public final TableInfo info;

    public TableSchema(String name, Map<String, TableColumn> columns, Set foreignKeys, Set<TableIndex> indices) {
        Map<String, TableInfo.Column> infoColumns = new HashMap<>();
        for (Map.Entry<String, TableColumn> entry : columns.entrySet()) {
            infoColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> infoIndices = new HashSet<>();
        for (TableIndex index : indices) {
            infoIndices.add(index.index);
        }
        this.info = new TableInfo(name, infoColumns, foreignKeys, infoIndices);
    }

    private TableSchema(TableInfo info) {
        this.info = info;
    }

    public static TableSchema read(SupportDb db, String name) {
        return new TableSchema(TableInfo.read(db.connection, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
