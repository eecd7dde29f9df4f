package unnamed;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Subscriber;

/** The first result of a source that answers later (the Telegram contacts), then the end. */
public final class DelayedSource extends FlowableSource {
    public final Flowable source;

    public DelayedSource(Flowable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.take(1L).subscribe(subscriber);
    }
}
