/*
 * Iterator that casts each element of another iterator to String and wraps it in a new
 * JsonBooleanValue; an element that is not a String throws ClassCastException.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Iterator;

public final class StringWrapIterator implements Iterator {

    public final Iterator delegate;

    public StringWrapIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return new JsonBooleanValue((String) delegate.next());
    }
}
