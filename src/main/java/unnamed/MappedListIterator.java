/*
 * Walks a delegate ListIterator backwards while presenting it as forward. next and hasNext use the
 * delegate's previous side, and the reverse holds as well, while nextIndex passes the delegate's
 * index through indexMapper. lastCallValid records whether next or previous was the last move,
 * which remove and set require.
 */
package unnamed;

import java.util.ListIterator;

public final class MappedListIterator implements ListIterator {
    public final ListIterator delegate;
    public final IndexMapper indexMapper;

    public boolean lastCallValid;

    public MappedListIterator(IndexMapper indexMapper, ListIterator delegate) {
        this.indexMapper = indexMapper;
        this.delegate = delegate;
    }

    public final void add(Object obj) {
        ListIterator delegate = this.delegate;
        delegate.add(obj);
        // Stepping back over the inserted element leaves it behind this cursor, so the following
        // next() is unaffected and previous() would return it.
        delegate.previous();
        lastCallValid = false;
    }

    public final boolean hasNext() {
        return delegate.hasPrevious();
    }

    public final boolean hasPrevious() {
        return delegate.hasNext();
    }

    public final Object next() {
        ListIterator delegate = this.delegate;
        if (delegate.hasPrevious()) {
            lastCallValid = true;
            return delegate.previous();
        }
        Errors.unreachable();
        return null;
    }

    public final int nextIndex() {
        return indexMapper.map(delegate.nextIndex());
    }

    public final Object previous() {
        ListIterator delegate = this.delegate;
        if (delegate.hasNext()) {
            lastCallValid = true;
            return delegate.next();
        }
        Errors.unreachable();
        return null;
    }

    public final int previousIndex() {
        // Derived from the mapped next index, so it stays one below it.
        return nextIndex() - 1;
    }

    public final void remove() {
        Checks.checkState("no calls to next() since the last call to remove()", lastCallValid);
        delegate.remove();
        lastCallValid = false;
    }

    public final void set(Object element) {
        if (!lastCallValid) {
            throw new IllegalStateException();
        }
        delegate.set(element);
    }
}
