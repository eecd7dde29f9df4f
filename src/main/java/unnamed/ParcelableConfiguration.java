/*
 * Holds a parcelable configuration made of an id, an array of items and an optional array of
 * names. The constructor indexes items by their id in a TreeMap and sorts the names in place.
 * Equality and toString use the map and the sorted names, so item order and name input order do
 * not affect them. Instances are ordered by id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeMap;

public final class ParcelableConfiguration extends BaseParcelable implements Comparable {
    /**
     * The creator is built with a fixed type byte shared with TypedParcelableCreator.
     */
    public static final Parcelable.Creator<ParcelableConfiguration> CREATOR = new TypedParcelableCreator((byte) 22);
    public final int id;
    public final ConfigurationItem[] items;
    public final TreeMap itemMap;
    public final String[] names;

    public ParcelableConfiguration(final int id, final ConfigurationItem[] items, final String[] names) {
        super();
        this.id = id;
        this.items = items;
        this.itemMap = new TreeMap();
        for (final ConfigurationItem g : items) {
            // Items with duplicate ids keep only the last one in the map, while the items array
            // still holds all of them.
            this.itemMap.put(g.id, g);
        }
        this.names = names;
        if (names != null) {
            // Sorts the caller's array itself, not a copy, so the caller sees the new order.
            Arrays.sort(names);
        }
    }

    @Override
    public final int compareTo(final Object o) {
        // Orders by id through subtraction: ids 7 and 3 give 4, so 7 sorts after 3.
        return this.id - ((ParcelableConfiguration)o).id;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ParcelableConfiguration) {
            o = (ParcelableConfiguration)o;
            // Equality ignores the items array and compares the id, the item map and the sorted
            // names.
            if (this.id == ((ParcelableConfiguration)o).id && CommonUtils.nullSafeEqualsIdentity(this.itemMap, ((ParcelableConfiguration)o).itemMap) && Arrays.equals(this.names, ((ParcelableConfiguration)o).names)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Configuration(");
        sb.append(this.id);
        sb.append(", (");
        for (final ConfigurationItem e : (Collection<ConfigurationItem>) this.itemMap.values()) {
            sb.append((Object)e);
            sb.append(", ");
        }
        sb.append("), (");
        final String[] names = this.names;
        // Each name is followed by ", ": id 5 with no items and names {"a","b"} gives
        // "Configuration(5, (), (a, b, ))".
        if (names != null) {
            for (int i = 0; i < names.length; ++i) {
                sb.append(names[i]);
                sb.append(", ");
            }
        }
        else {
            sb.append("null");
        }
        sb.append("))");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The outer header is finished last, so its length covers every field written inside it.
        final int beginHeader = PlaceholderBuilder.beginHeader(parcel, 20293);
        // The id is written under tag 2 with a 4-byte header, and the items under tag 3.
        PlaceholderBuilder.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.id);
        PlaceholderBuilder.writeTypedArray(parcel, 3, this.items, n);
        final String[] names = this.names;
        // Names are written under tag 4 only when present; a null array writes no field at all.
        if (names != null) {
            final int beginHeader2 = PlaceholderBuilder.beginHeader(parcel, 4);
            parcel.writeStringArray(names);
            PlaceholderBuilder.finishHeader(parcel, beginHeader2);
        }
        PlaceholderBuilder.finishHeader(parcel, beginHeader);
    }
}
