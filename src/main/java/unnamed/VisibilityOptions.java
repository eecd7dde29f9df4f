/*
 * Static registry of the two visibility choices, visible and hidden, keyed 0 and 1 in a concurrent
 * map built once at class load. Lookups for any other key return a new default visible option.
 */
package unnamed;

import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class VisibilityOptions {

    public static final ConcurrentHashMap<Integer, VisibilityOption> optionsById = new ConcurrentHashMap<>();

    static {
        ArrayList<VisibilityOption> list = new ArrayList<>();
        list.add(new VisibilityOption(0, R.string.visible, 0));
        list.add(new VisibilityOption(1, R.string.hide, 8));
        // The map capacity is derived from the list size and never set below 16.
        int capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(list, 10));
        Map<Integer, VisibilityOption> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VisibilityOption option = list.get(i);
            // The key comes from each option's hidden flag, not from its first constructor
            // argument, so two options with the same flag would leave only the later one.
            map.put(option.hidden ? 1 : 0, option);
        }
        optionsById.putAll(map);
    }

    public static VisibilityOption randomOption() {
        // Draws a key from 0 up to the map size, so both registered options can be chosen.
        return optionFor(Integer.valueOf(RandomHolder.DEFAULT.nextInt(0, optionsById.size())));
    }

    public static VisibilityOption optionFor(final Integer id) {
        // A new fallback is built on every call, so callers never share or change a registered
        // instance through it.
        final VisibilityOption fallback = new VisibilityOption(0, R.string.visible, 0);
        return (VisibilityOption) MapUtils.getOrDefault(optionsById, id, fallback);
    }
}
