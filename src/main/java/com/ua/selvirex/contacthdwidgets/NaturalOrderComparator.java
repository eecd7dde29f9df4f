/*
 * Compares Comparable values in natural order (kind 0, ASCENDING) or in reverse (any other kind,
 * DESCENDING) by swapping which argument's compareTo is called. Both arguments must be non-null.
 * reversed returns the other shared instance rather than wrapping this one.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);
    public final int kind;

    public NaturalOrderComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Comparable comparable = (Comparable) o;
                final Comparable comparable2 = (Comparable) o2;
                NullChecks.checkParameter("a", comparable);
                NullChecks.checkParameter("b", comparable2);
                return comparable.compareTo(comparable2);
            }
            default: {
                final Comparable comparable3 = (Comparable) o;
                final Comparable comparable4 = (Comparable) o2;
                NullChecks.checkParameter("a", comparable3);
                NullChecks.checkParameter("b", comparable4);
                // Swapped receiver: compare(1, 2) gives a negative result in ascending mode and a
                // positive one here, so 2 sorts before 1.
                return comparable4.compareTo(comparable3);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.kind) {
            case 0: {
                return NaturalOrderComparator.DESCENDING;
            }
            default: {
                return NaturalOrderComparator.ASCENDING;
            }
        }
    }
}
