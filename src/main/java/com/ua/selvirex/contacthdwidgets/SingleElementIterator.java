package com.ua.selvirex.contacthdwidgets;

import java.util.NoSuchElementException;

/**
 * An iterator that represents a single element.
 */
public final class SingleElementIterator extends BaseIterator {

    /**
     * The value to be returned by this iterator
     */
    public final Object element;

    /**
     * {@code false} if {@link #next} has not been called, {@code true} otherwise
     */
    public boolean consumed;

    public SingleElementIterator(Object element) {
        super(1);
        this.element = element;
    }

    /**
     * A null element is still returned once, and hasNext reports it.
     */
    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    /**
     * Not necessarily thread-safe!
     *
     * @throws NoSuchElementException if this method has already been called once
     */
    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        // Marked before returning, so a second next() throws even when element is null.
        consumed = true;
        return element;
    }
}
