package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;

/**
 * A source moved to a scheduler: kind 1 subscribes to it there (subscribeOn), kind 0 hands its
 * items on through the scheduler (delay of none).
 */
public final class SubscribeOnSource extends FlowableSource {
    public final Flowable source;
    public final Scheduler scheduler;
    public final byte kind;

    public SubscribeOnSource(Flowable source, Scheduler scheduler, byte kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        (kind == 0 ? source.delay(0L, TimeUnit.SECONDS, scheduler) : source.subscribeOn(scheduler)).subscribe(subscriber);
    }
}
