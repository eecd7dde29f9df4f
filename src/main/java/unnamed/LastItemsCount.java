package unnamed;

import com.ua.selvirex.contacthdwidgets.data.models.widget.ItemsCount;

import java.util.concurrent.ConcurrentHashMap;

/**
 * How many recent calls or messages a last-calls or last-SMS widget lists, keyed by the widget's
 * lastItemsCountId. Only the first count is free (use type 1).
 */
public final class LastItemsCount {
    public static final ConcurrentHashMap<Integer, ItemsCount> CACHE = new ConcurrentHashMap<>();

    /**
     * The largest count, which every list holds at most.
     */
    public static final int MAX_COUNT = 30;

    static {
        int[][] items = {{0, 2, 1}, {1, 5, 2}, {2, 10, 2}, {3, 15, 2}, {4, 20, 2}, {5, MAX_COUNT, 2}};
        for (int[] item : items) {
            CACHE.put(item[0], new ItemsCount(item[0], item[1], item[2]));
        }
    }

    /**
     * Unknown ids fall back to the first count.
     */
    public static ItemsCount fromId(int id) {
        ItemsCount itemsCount = CACHE.get(id);
        return itemsCount != null ? itemsCount : CACHE.get(0);
    }
}
