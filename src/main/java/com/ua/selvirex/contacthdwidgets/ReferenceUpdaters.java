/*
 * Implements the CursorReader atomic operations on a future's state with five reflective field
 * updaters supplied by the caller. Three methods compare-and-set a FutureState's value, listener
 * list and waiter list. The other two write a waiter node's thread and next link with lazySet.
 * Each updater must have been made for the class it is used on, or it throws ClassCastException.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends CursorReader {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public ReferenceUpdaters(
            final AtomicReferenceFieldUpdater waiterThreadUpdater,
            final AtomicReferenceFieldUpdater waiterNextUpdater,
            final AtomicReferenceFieldUpdater waitersUpdater,
            final AtomicReferenceFieldUpdater listenersUpdater,
            final AtomicReferenceFieldUpdater valueUpdater
    ) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean atomicIfReferencesValue(final FutureState future, final Object o, final Object o2) {
        return AtomicUtil.compareAndSet(this.valueUpdater, future, o, o2);
    }

    @Override
    public final boolean casHead(final FutureState future, final ListenerNode expect, final ListenerNode update) {
        return AtomicUtil.compareAndSet(this.listenersUpdater, future, expect, update);
    }

    @Override
    public final boolean casTail(final FutureState future, final WaiterNode expect, final WaiterNode update) {
        return AtomicUtil.compareAndSet(this.waitersUpdater, future, expect, update);
    }

    @Override
    public final void setNext(final WaiterNode waiter, final WaiterNode next) {
        // lazySet is an ordered store without a full volatile fence, so other threads may see the
        // link later than they would see a volatile write.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(final WaiterNode waiter, final Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }
}
