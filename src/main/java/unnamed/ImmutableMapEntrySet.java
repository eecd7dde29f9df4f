/*
 * Shows a packed immutable map's key-value pairs as a read-only indexed list of entries. Each
 * entry is built on demand from the map's flat array, and size and bounds checks come straight
 * from the map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntrySet extends ReadOnlyIndexedList {

    public final PackedImmutableMap map;

    public ImmutableMapEntrySet(PackedImmutableMap map) {
        this.map = map;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        PackedImmutableMap immutableMap = this.map;
        IndexChecks.checkElementIndex(index, immutableMap.size);
        Object[] keysAndValues = immutableMap.keysAndValues;
        // Keys and values alternate in one array: entry i keeps its key at 2i and its value at
        // 2i+1. For example, index 3 reads slots 6 and 7.
        int offset = index << 1;
        Object key = keysAndValues[offset];
        Objects.requireNonNull(key);
        Object value = keysAndValues[offset + 1];
        // Both halves are checked for null before the entry is built, so a null slot throws
        // NullPointerException here.
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
