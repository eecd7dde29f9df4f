/*
 * Holds a list of weighted items and records the one with the highest weight; lookupOrDefault
 * reads a keyed map and falls back to the caller's default when the key has no entry.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.ArrayList;

public final class StyleLookup
{
    public static final LookupMarker emptyMarker;
    public final ArrayList items;
    public final SparseBooleanArray selected;
    public final LookupMap lookupMap;
    public final WeightedItem bestItem;
    
    static {
        emptyMarker = new LookupMarker();
    }
    
    public StyleLookup(final ArrayList items, final ArrayList list) {
        this.items = items;
        this.selected = new SparseBooleanArray();
        this.lookupMap = new LookupMap(0);
        final int size = items.size();
        // Starting at Integer.MIN_VALUE with a strict greater-than keeps the first of equal-weight
        // items and leaves bestItem null for an empty list. E.g. weights 3, 7, 7 pick the item at
        // index 1.
        int i = Integer.MIN_VALUE;
        WeightedItem bestItem = null;
        for (int j = 0; j < size; ++j) {
            final WeightedItem bestItem2 = (WeightedItem)items.get(j);
            final int weight = bestItem2.weight;
            if (weight > i) {
                bestItem = bestItem2;
                i = weight;
            }
        }
        this.bestItem = bestItem;
    }
    
    public final int lookupOrDefault(final LookupKey key, int d) {
        final WeightedItem item = (WeightedItem)this.lookupMap.get(key);
        if (item != null) {
            d = item.value;
        }
        return d;
    }
}
