package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/** A Flowable's subscriber that hands each item and the error to consumers (RxJava's LambdaSubscriber). */
public final class ResultObserver extends DisposableSubscriber {
    public final Consumer onNext;
    public final Consumer onError;

    public ResultObserver(Consumer onNext, Consumer onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onNext(Object value) {
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            onError.accept(error);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
