package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * A Completable over another, by kind. 1: observeOn, the answer is delivered on the scheduler.
 */
public final class CompletableOperator extends Completable {
    public final Completable source;
    public final Object argument;
    public final byte kind;

    public CompletableOperator(Completable source, Object argument, byte kind) {
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.observeOn((Scheduler) argument).subscribe(observer);
    }
}
