/*
 * Single-value subscription run as an int state machine: 0 idle, 1 value held but not requested, 2
 * requested with no value, 3 emitted, 4 cancelled, and in fused mode 8, then 16 for a value ready
 * to poll and 32 for consumed. currentItem is dropped on cancel, clear and poll.
 */
package com.ua.selvirex.contacthdwidgets;

public final class IterableSubscription extends IntStateSubscription {
    public Object currentItem;
    public final Object subscriber;

    public IterableSubscription(EventSubscriber eventSubscriber) {
        this.subscriber = eventSubscriber;
    }

    @Override
    public final void cancel() {
        this.set(4);
        this.currentItem = null;
    }

    @Override
    public final void clear() {
        this.lazySet(32);
        this.currentItem = null;
    }

    /**
     * Any state other than 0 or 1 ends the call. From 1, the CAS to 3 lets one caller emit; the
     * item goes out, then onComplete unless onNext cancelled. From 0, the loop retries until state
     * 2 records the demand or another state appears.
     */
    @Override
    public final void request(long j) {
        if (SubscriptionUtil.validate(j)) {
            do {
                int n = this.get();
                if ((n & -2) != 0) {
                    return;
                }
                if (n == 1) {
                    if (this.compareAndSet(1, 3)) {
                        Object currentItem = this.currentItem;
                        if (currentItem != null) {
                            this.currentItem = null;
                            EventSubscriber eventSubscriber = (EventSubscriber)this.subscriber;
                            eventSubscriber.onNext(currentItem);
                            if (this.get() != 4) {
                                eventSubscriber.onComplete();
                                return;
                            }
                        }
                    }
                    return;
                }
            } while (!this.compareAndSet(0, 2));
        }
    }

    @Override
    public final int requestFusion() {
        this.lazySet(8);
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return this.get() != 16;
    }

    /**
     * Returns the item once in state 16 and moves to 32; any other state gives null.
     */
    @Override
    public final Object poll() {
        if (this.get() == 16) {
            this.lazySet(32);
            Object currentItem = this.currentItem;
            this.currentItem = null;
            return currentItem;
        }
        return null;
    }
}
