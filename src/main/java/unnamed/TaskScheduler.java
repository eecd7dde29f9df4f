package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/** The scheduler results are delivered on, under the name the app's callers declare. */
public final class TaskScheduler extends WorkScheduler {
    public TaskScheduler(Scheduler scheduler) {
        super(scheduler);
    }
}
