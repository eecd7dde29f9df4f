/*
 * Bridges a single-value source to an Observer: the value arrives as one onNext followed by
 * onComplete. In a fused mode, the consumer pulls the value through poll instead. All progress is
 * tracked in the inherited atomic int. requestFusion writes 8; onSuccess writes 2, or when fused
 * stores the value and writes 16; cancel writes 4; poll and clear write 32. onSubscribe must come
 * first, because cancel uses the stored upstream.
 */
package com.ua.selvirex.contacthdwidgets;

public final class UpstreamQueueObserver extends AtomicQueueDisposable implements SingleObserver {
    public Object value;
    public CancellableRunnable upstream;
    public final Observer downstream;

    public UpstreamQueueObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(CancellableRunnable disposable) {
        if (DisposableChecks.validate(this.upstream, disposable)) {
            // The upstream is stored before this observer is handed downstream, so a cancel made
            // during that call finds it.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        set(4);
        this.value = null;
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public final void onSuccess(Object obj) {
        int state = get();
        // 54 covers the fused, ready, consumed and disposed states
        if ((state & 54) == 0) {
            Observer observer = this.downstream;
            if (state == 8) {
                this.value = obj;
                lazySet(16);
                // In fused mode, onNext carries null as a signal that poll now has a value.
                observer.onNext(null);
            } else {
                lazySet(2);
                observer.onNext(obj);
            }
            // If the observer cancelled during onNext, the state is 4 and onComplete is skipped.
            if (get() != 4) {
                observer.onComplete();
            }
        }
    }

    @Override
    public final int requestFusion() {
        lazySet(8);
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final Object poll() {
        // Only the value 16 written by fused onSuccess yields a value. Each later call returns
        // null, because 32 is written after the first take.
        if (get() != 16) {
            return null;
        }
        Object result = this.value;
        this.value = null;
        lazySet(32);
        return result;
    }

    @Override
    public final void onError(Throwable th) {
        // Uses the same mask as onSuccess, 54 = 2 | 4 | 16 | 32. An error arriving after a value,
        // a cancel or a poll therefore goes to the global error report instead of downstream.
        if ((get() & 54) != 0) {
            GeneralUtils.reportError(th);
            return;
        }
        lazySet(2);
        this.downstream.onError(th);
    }
}
