package unnamed;

import io.reactivex.rxjava3.processors.ReplayProcessor;

import org.reactivestreams.Subscriber;

/** Collects a result that comes from a callback (emit or fail) and replays it to the stream's subscriber. */
public final class ResultCollector extends FlowableSource {
    public final ReplayProcessor processor = ReplayProcessor.create();

    public void emit(Object value) {
        processor.onNext(value);
        processor.onComplete();
    }

    public void fail(Throwable error) {
        processor.onError(error);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        processor.subscribe(subscriber);
    }
}
