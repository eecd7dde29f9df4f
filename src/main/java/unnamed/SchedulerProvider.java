package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/** Where a view model's work runs (io) and where its results arrive (the main thread). */
public final class SchedulerProvider {
    public final Scheduler io = SchedulerHolder.io;
    public final Scheduler main = MainThreadSchedulers.mainThread();
}
