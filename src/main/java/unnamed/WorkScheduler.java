package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/** An RxJava Scheduler under the name the app's callers declare: it hands its workers on to the one it wraps. */
public class WorkScheduler extends Scheduler {
    public final Scheduler scheduler;

    public WorkScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
