package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The RxJava schedulers under the names the app reads them by; each hands on to RxJava's own.
 */
public final class SchedulerHolder {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler IO = io;
    public static final Scheduler background = io;
    public static final WorkScheduler backgroundScheduler = new WorkScheduler(io);
    public static final Scheduler computation = Schedulers.computation();
    public static final WorkScheduler delayScheduler = new WorkScheduler(computation);

    private SchedulerHolder() {
    }
}
