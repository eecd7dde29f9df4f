package unnamed;

import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.functions.Function1;

/**
 * observeOn for a Single's or Completable's observer (its result reaches the observer on the
 * scheduler); or, made with a handler and a kind, a LiveData observer that hands each value to the
 * handler.
 */
public final class ObserverWrapper extends SchedulingObserver implements Observer {
    public final Function1 handler;
    public final byte kind;

    public ObserverWrapper(Object downstream, Scheduler scheduler) {
        super(downstream, scheduler);
        this.handler = null;
        this.kind = 0;
    }

    public ObserverWrapper(Function1 handler, byte kind) {
        super(null, null);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}
