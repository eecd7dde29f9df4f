/*
 * Walks a circular node list whose header node marks both start and end, failing fast when the
 * list's modCount changes under it; kind 0 yields the nodes themselves and any other kind yields
 * their items.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedListIterator implements Iterator {
    public final byte kind;
    public final NodeList list;
    public Node next;
    public Node lastReturned;
    public int expectedModCount;

    public LinkedListIterator(NodeList list, byte b) {
        this.kind = b;
        this.list = list;
        next = list.header.next;
        lastReturned = null;
        expectedModCount = list.modCount;
    }

    public final Node nextNode() {
        Node node = next;
        NodeList list = this.list;
        if (node != list.header) {
            // Only nextNode checks modCount; hasNext compares against the header alone.
            if (list.modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            next = node.next;
            lastReturned = node;
            return node;
        }
        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return next != list.header;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return nextNode();
            default:
                return nextNode().item;
        }
    }

    @Override
    public final void remove() {
        Node last = lastReturned;
        // remove needs a prior next and works once per next, since lastReturned is cleared
        // afterward.
        if (last == null) {
            throw new IllegalStateException();
        }
        NodeList list = this.list;
        list.removeEntry(last, true);
        lastReturned = null;
        // Re-reading modCount after the iterator's own removal keeps the following next call from
        // throwing.
        expectedModCount = list.modCount;
    }
}
