/*
 * Presents the slice of table.elements between two entries of table.offsets as a read-only Set.
 * Index -1 means the slice from 0 up to offsets[0].
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class SortedRangeSet extends AbstractSet {
    public final int index;
    public final ValueData table;

    public SortedRangeSet(ValueData valueData, int i) {
        super();
        this.table = valueData;
        this.index = i;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // The binary search needs the slice sorted by the chosen comparator. Index -1 uses
        // ValueData.CONVERTER, and any other index uses ValueWrapper.converter.
        return Arrays.binarySearch(this.table.elements, getStart(), getEnd(), obj, this.index == -1 ? ValueData.CONVERTER : ValueWrapper.converter) >= 0;
    }

    public final int getEnd() {
        return this.table.offsets[this.index + 1];
    }

    public final int getStart() {
        int i = this.index;
        if (i == -1) {
            return 0;
        }
        return this.table.offsets[i];
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        return new RangeIterator(this, (byte) 1);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        // Example: with offsets {3, 7}, index 0 covers elements 3 to 6 and has size 4, while index
        // -1 has size 3.
        return getEnd() - getStart();
    }
}
