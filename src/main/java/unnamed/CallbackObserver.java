package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer at the end of a Single or Completable chain, which is also its Disposable.
 * Kind 0 (RxJava's CallbackCompletableObserver): (onError consumer, onComplete action); a value
 * that arrives counts as completion. Kind 2 (ConsumerSingleObserver): (onSuccess consumer,
 * onError consumer).
 * Kinds 10-14 (the contact-action screens' LiveData observers): (observer, null): a value goes to
 * the observer.
 */
public class CallbackObserver extends AtomicReference<Disposable>
        implements SingleObserver<Object>, CompletableObserver, Disposable, androidx.lifecycle.Observer<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CallbackObserver(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** A Completable's observer that runs onComplete (errors go to RxJava's handler). */
    public CallbackObserver(io.reactivex.rxjava3.functions.Action onComplete) {
        this(io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, onComplete, (byte) 0);
    }

    public CallbackObserver(Object observer, byte kind) {
        this(observer, null, kind);
    }

    @Override
    public void onChanged(Object value) {
        ((androidx.lifecycle.Observer) first).onChanged(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        if (kind == 0) {
            onComplete();
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            ((Consumer) first).accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            ((Action) second).run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            ((Consumer) (kind == 0 ? first : second)).accept(error);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(new CompositeException(error, ex));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
