package unnamed;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.Callable;

import org.reactivestreams.Subscriber;

/** Flowable.fromCallable: the callable runs when the stream is subscribed and its result is the one item. */
public final class CallableSource extends FlowableSource {
    public final Callable callable;

    public CallableSource(Callable callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.fromCallable(callable).subscribe(subscriber);
    }
}
