package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * doOnSubscribe for a Single's observer (RxJava's DoOnSubscribeSingleObserver): the consumer gets
 * the subscription before the downstream observer does; if it fails, the subscription is disposed
 * and the downstream observer gets the error.
 */
public final class SubscribeHookObserver implements SingleObserver<Object> {
    public final SingleObserver<Object> downstream;
    public final Consumer<Object> onSubscribe;
    private boolean done;

    @SuppressWarnings("unchecked")
    public SubscribeHookObserver(Object downstream, Consumer onSubscribe) {
        this.downstream = (SingleObserver<Object>) downstream;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            onSubscribe.accept(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            done = true;
            d.dispose();
            EmptyDisposable.error(ex, downstream);
            return;
        }
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        if (!done) {
            downstream.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }
        downstream.onError(error);
    }
}
