package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Subscriber;

/** Flowable.map: each item of the source through the function. */
public final class MappedObservable extends FlowableSource {
    public final Flowable source;
    public final Function mapper;
    public final byte kind;

    public MappedObservable(Flowable source, Function mapper, byte kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.map(mapper).subscribe(subscriber);
    }
}
