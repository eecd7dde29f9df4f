/*
 * A BiConsumer whose kind picks one of three ways to add the second argument to the first: into a
 * ValueCollector, into a CollectionBuilder, or into a ListHolder of ValueRange items.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.function.BiConsumer;

public final class KindedBiConsumer implements BiConsumer {

    public final int kind;

    public KindedBiConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object item1, Object item2) {
        switch (kind) {
            case 0:
                ((ValueCollector) item1).add(item2);
                return;
            case 1:
                ElementBuilder builder = (CollectionBuilder) item1;
                // The getClass calls throw NullPointerException for a null builder or item before
                // anything is added.
                builder.getClass();
                item2.getClass();
                builder.add(item2);
                return;
            default:
                ListHolder listHolder = (ListHolder) item1;
                ValueRange next = (ValueRange) item2;
                listHolder.getClass();
                // A range with equal bounds, such as 5 to 5, is rejected with
                // IllegalArgumentException rather than stored.
                if (!next.lowerBound.equals(next.upperBound)) {
                    listHolder.items.add(next);
                    return;
                } else {
                    throw new IllegalArgumentException(MapUtils.format("range must not be empty, but was %s", next));
                }
        }
    }
}
