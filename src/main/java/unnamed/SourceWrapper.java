package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

/** Completable.fromAction: the action runs when subscribed. */
public final class SourceWrapper extends CompletableTask {
    public final Action action;
    public final byte kind;

    public SourceWrapper(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
