package unnamed;

/** Where results reach the screens: Android's main thread. */
public final class SchedulerFactory {
    private SchedulerFactory() {
    }

    public static TaskScheduler resultScheduler() {
        return new TaskScheduler(MainThreadSchedulers.mainThread());
    }
}
