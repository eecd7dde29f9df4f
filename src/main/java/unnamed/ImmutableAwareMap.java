/*
 * Keeps entries in insertion order and can be frozen: put, putAll, remove and clear each call
 * checkMutable, which calls CrashReportUploader.throwUnsupported once mutable is false. Null keys
 * and values are rejected. equals compares byte[] values with Arrays.equals, and hashCode hashes
 * byte arrays through ArrayHasher.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableAwareMap extends LinkedHashMap {
    /**
     * Shared empty instance, which the static block sets to frozen.
     */
    public static final ImmutableAwareMap EMPTY = new ImmutableAwareMap();
    public boolean mutable;

    static {
        EMPTY.mutable = false;
    }

    public ImmutableAwareMap() {
        this.mutable = true;
    }

    /**
     * Passes byte arrays to ArrayHasher over their whole range and remaps a zero hash to 1.
     * LazyMessage instances go to throwUnsupported; anything else uses its own hashCode.
     */
    public static int hashObject(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int hash = ArrayHasher.hash(bytes.length, bytes, 0, bytes.length);
            // A zero hash is reported as 1.
            return hash == 0 ? 1 : hash;
        }
        if (obj instanceof LazyMessage) {
            CrashReportUploader.throwUnsupported();
            return 0;
        }
        return obj.hashCode();
    }

    /**
     * Copies through the Map constructor, which leaves mutable at its default of false, so the
     * flag is set explicitly.
     */
    public final ImmutableAwareMap copy() {
        if (isEmpty()) {
            return new ImmutableAwareMap();
        }
        ImmutableAwareMap map = new ImmutableAwareMap(this);
        map.mutable = true;
        return map;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map always answers with the shared empty set rather than its own view.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            if (!(value instanceof byte[] && obj2 instanceof byte[]
                    ? Arrays.equals((byte[]) value, (byte[]) obj2) : value.equals(obj2))) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Each entry adds its key hash XOR its value hash; addition makes the total
            // independent of iteration order.
            i += hashObject(entry.getKey()) ^ hashObject(entry.getValue());
        }
        return i;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        // Calling getClass() on null throws NullPointerException, which rejects null keys and
        // values before insertion.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        Object value;
        checkMutable();
        // Every key and value is checked before super.putAll, so a single null rejects the whole
        // batch with no partial insert.
        for (Object obj : map.keySet()) {
            obj.getClass();
            value = map.get(obj);
            value.getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            CrashReportUploader.throwUnsupported();
        }
    }

    public ImmutableAwareMap(Map map) {
        super(map);
    }
}
