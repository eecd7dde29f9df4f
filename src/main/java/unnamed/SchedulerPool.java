package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava's io scheduler under the name the editor uses.
 */
public final class SchedulerPool {
    public static final Scheduler io = Schedulers.io();

    private SchedulerPool() {
    }
}
