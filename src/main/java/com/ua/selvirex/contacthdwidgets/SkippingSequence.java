package com.ua.selvirex.contacthdwidgets;

import java.util.Iterator;

public final class SkippingSequence implements LazySequence, SkippableSequence {

    public final LazySequence sequence;

    public final int count;

    public SkippingSequence(LazySequence sequence, int n) {
        Checks.checkParameter("sequence", sequence);
        this.sequence = sequence;
        this.count = n;
        if (this.count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + this.count + ".");
        }
    }

    @Override
    public final LazySequence skip(int n) {
        int count = this.count + n;
        // On overflow, wrap this sequence instead of merging the counts
        if (count < 0) {
            return new SkippingSequence(this, n);
        }
        return new SkippingSequence(this.sequence, count);
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
