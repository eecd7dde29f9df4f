/*
 * A lock-free FIFO of Runnables kept in a replaceable LockFreeTaskQueueCore, first built with 8
 * and false. Every operation reads the current core through an atomic field updater and acts on
 * it. When the core reports that it is frozen, the queue moves the field to the core's successor
 * by compare-and-set and retries, so adders, removers and close can run on several threads without
 * locks.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeTaskQueue {

    public static final AtomicReferenceFieldUpdater CUR_UPDATER;

    static {
        CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
    }

    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    public final boolean addLast(Runnable task) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) atomicReferenceFieldUpdater.get(this);
            int addLast = cur.addLast(task);
            // Code 0 means the task was stored and 2 returns false without retrying; any code
            // outside 0 to 2 retries on the same core.
            if (addLast == 0) {
                return true;
            } else if (addLast == 1) {
                // Current core is frozen: switch over to its successor
                LockFreeTaskQueueCore next = cur.next();
                // The spin ends once this thread installs next or another thread has already moved
                // the field off cur, so exactly one swap wins and no thread waits on the winner.
                while (!atomicReferenceFieldUpdater.compareAndSet(this, cur, next) && atomicReferenceFieldUpdater.get(this) == cur) {
                }
            } else if (addLast == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) atomicReferenceFieldUpdater.get(this);
            // If close fails, the core is frozen, so the queue advances and retries until some
            // core accepts the close.
            if (cur.close()) {
                return;
            }
            LockFreeTaskQueueCore next = cur.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, cur, next) && atomicReferenceFieldUpdater.get(this) == cur) {
            }
        }
    }

    public final int size() {
        LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) CUR_UPDATER.get(this);
        // Example: head 3 and tail 7 give 4. The 30-bit mask keeps the count non-negative after
        // the tail wraps: head 0x3ffffffe and tail 1 give 1 - 1073741822 = -1073741821, which
        // masks to 3.
        long state = LockFreeTaskQueueCore.STATE_UPDATER.get(cur);
        // Tail index minus head index, both packed into the state word
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) atomicReferenceFieldUpdater.get(this);
            Object first = cur.removeFirstOrNull();
            // Only FROZEN_MARKER triggers the move to the next core; any other result, null
            // included, is returned as it is.
            if (first != LockFreeTaskQueueCore.FROZEN_MARKER) {
                return first;
            }
            LockFreeTaskQueueCore next = cur.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, cur, next) && atomicReferenceFieldUpdater.get(this) == cur) {
            }
        }
    }

}
