package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * observeOn for a Completable's observer: its answer is delivered on the scheduler.
 */
public final class CompletableObserveOnObserver extends SchedulingObserver {
    public CompletableObserveOnObserver(Object downstream, Scheduler scheduler) {
        super(downstream, scheduler);
    }
}
