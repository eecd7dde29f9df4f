/*
 * Iterates the keys of the source's map as Strings in read-only fashion; remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final Iterator keyIterator;

    public StringKeyIterator(KeyedValues source) {
        this.keyIterator = source.map.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The cast throws ClassCastException as soon as a non-String key is reached.
        return (String) keyIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
