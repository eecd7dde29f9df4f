package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

/**
 * A Single that runs its callable when subscribed and emits the result (RxJava's fromCallable).
 * Kind 0 is the completable form: its observers (CallbackObserver kind 0) treat the result as
 * completion; kind 1 emits the value.
 */
public final class CallableSingle<T> extends Single<T> {
    public final Callable<? extends T> callable;
    public final byte kind;

    public CallableSingle(Callable<? extends T> callable, byte kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
