package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/** observeOn for a Completable's observer: its end reaches the observer on the scheduler. */
public final class SubscriberWrapper extends SchedulingObserver {
    public SubscriberWrapper(Object downstream, Scheduler scheduler) {
        super(downstream, scheduler);
    }
}
