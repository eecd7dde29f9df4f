package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

/** Single.fromCallable: the callable runs when subscribed and its result is the value. */
public final class LookupObservable extends Single {
    public final Callable callable;
    public final byte kind;

    public LookupObservable(Callable callable, byte kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
