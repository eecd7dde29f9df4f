package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Static helpers the app calls under one name: Kotlin's collection look-ups.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The value for key, or defaultValue when the map holds none. */
    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        Object value = map.get(key);
        return value != null || map.containsKey(key) ? value : defaultValue;
    }

    /** The value for key; when the map holds none, value is stored and returned. */
    public static Object putIfAbsent(Map map, Object key, Object value) {
        Object previous = map.putIfAbsent(key, value);
        return previous != null ? previous : value;
    }
}
