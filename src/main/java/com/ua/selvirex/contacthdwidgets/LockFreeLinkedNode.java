/*
 * Node of a doubly linked list whose links change through compare-and-set instead of locks. All
 * link access goes through the two field updaters. getNext treats the SqlPlaceholders.SENTINEL
 * marker as no successor, and subclasses decide through isRemoved when a node is gone. remove
 * splices the nearest live neighbours together and starts over if either of them is removed in the
 * meantime.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeLinkedNode {
    /**
     * newUpdater binds by field name, so renaming either volatile field makes static
     * initialization fail.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LockFreeLinkedNode getNext() {
        Object obj = nextUpdater.get(this);
        if (obj == SqlPlaceholders.SENTINEL) {
            return null;
        }
        return (LockFreeLinkedNode) obj;
    }

    public abstract boolean isRemoved();

    public LockFreeLinkedNode(ListHead listHead) {
        this._prev$volatile = listHead;
    }

    // Unlinks this node by joining its nearest live neighbours, retrying while they change.
    public final void remove() {
        LockFreeLinkedNode next;
        // A null or sentinel next means the node is not linked in, so there is nothing to unlink.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = prevUpdater;
            LockFreeLinkedNode lockFreeLinkedNode;
            // Walks back past removed predecessors; with A <- B(removed) <- this, the loop stops
            // at A.
            for (lockFreeLinkedNode = (LockFreeLinkedNode) atomicReferenceFieldUpdater.get(this); lockFreeLinkedNode != null && lockFreeLinkedNode.isRemoved(); lockFreeLinkedNode = (LockFreeLinkedNode) atomicReferenceFieldUpdater.get(lockFreeLinkedNode)) {
            }
            LockFreeLinkedNode next2 = getNext();
            g31.k(next2);
            // Skips removed successors but stops at one that has no next, so next2 stays non-null.
            while (next2.isRemoved() && (next = next2.getNext()) != null) {
                next2 = next;
            }
            while (true) {
                Object obj = atomicReferenceFieldUpdater.get(next2);
                LockFreeLinkedNode lockFreeLinkedNode3 = (LockFreeLinkedNode) obj == null ? null : lockFreeLinkedNode;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(next2, obj, lockFreeLinkedNode3)) {
                        if (lockFreeLinkedNode != null) {
                            nextUpdater.set(lockFreeLinkedNode, next2);
                        }
                        // A neighbour removed during the splice can leave a link pointing at a
                        // dead node, so the whole search runs again.
                        if ((next2.isRemoved() && next2.getNext() != null) || (lockFreeLinkedNode != null && lockFreeLinkedNode.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(next2) == obj);
            }
        }
    }
}
