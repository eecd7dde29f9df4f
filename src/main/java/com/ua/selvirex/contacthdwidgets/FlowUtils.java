/*
 * Static helpers for lazy sequences: wrapping an iterator, generating from a seed, mapping with a
 * transform, and collecting a sequence into a list.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FlowUtils extends ActivityNotFoundHandler {
    public static FlowResult asSequence(Iterator iterator) {
        NullChecks.checkNotNullParameter("<this>", iterator);
        SequenceBuilderBlock function2 = new SequenceBuilderBlock(1, iterator);
        return new SequenceImpl(function2);
    }

    /**
     * A null seed returns the shared empty sequence, and nextFunction is never used in that case.
     */
    public static FlowResult generateSequence(Object seed, SuspendFunction nextFunction) {
        if (seed == null) {
            return EmptySequence.INSTANCE;
        } else {
            return new GeneratorSequence(new InvokeDispatcher(16, seed), nextFunction, 2);
        }
    }

    /**
     * Only the transform is null-checked; the source sequence is stored as given.
     */
    public static TransformingSequence map(FlowResult getSequence, SuspendFunction transformed) {
        NullChecks.checkNotNullParameter("transform", transformed);
        return new TransformingSequence(getSequence, transformed, 1);
    }

    /**
     * Walks the sequence once. Zero elements give the shared empty list, exactly one gives
     * CollectionSizer.listOf, and more fill a new ArrayList in iteration order, so a three-element
     * sequence yields an ArrayList of size 3.
     */
    public static List toList(FlowResult getSequence) {
        Iterator iterator = getSequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyListHolder.INSTANCE;
        } else {
            Object next = iterator.next();
            if (!iterator.hasNext()) {
                return CollectionSizer.listOf(next);
            } else {
                ArrayList destination = new ArrayList();
                destination.add(next);
                while (iterator.hasNext()) {
                    destination.add(iterator.next());
                }
                return destination;
            }
        }
    }
}
