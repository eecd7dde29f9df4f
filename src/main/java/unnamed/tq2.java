package unnamed;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Subscriber;

/** A Flowable as the widget DAO returns it: the observed query's results. */
public final class tq2 extends Flowable<Object> {
    public final Flowable source;

    public tq2(Flowable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        source.subscribe(subscriber);
    }
}
