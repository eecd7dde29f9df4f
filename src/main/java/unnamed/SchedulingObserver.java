package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes a Single's or Completable's result on to the downstream observer on the given scheduler
 * (RxJava's observeOn observer).
 */
public class SchedulingObserver extends AtomicReference<Disposable>
        implements SingleObserver<Object>, CompletableObserver, Disposable, Runnable {
    public final Object downstream;
    public final Scheduler scheduler;
    private Object value;
    private Throwable error;
    private boolean success;

    public SchedulingObserver(Object downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            if (downstream instanceof SingleObserver) {
                ((SingleObserver) downstream).onSubscribe(this);
            } else {
                ((CompletableObserver) downstream).onSubscribe(this);
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
        this.success = true;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onComplete() {
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        if (error != null) {
            if (downstream instanceof SingleObserver) {
                ((SingleObserver) downstream).onError(error);
            } else {
                ((CompletableObserver) downstream).onError(error);
            }
        } else if (success && downstream instanceof SingleObserver) {
            ((SingleObserver) downstream).onSuccess(value);
        } else {
            ((CompletableObserver) downstream).onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
